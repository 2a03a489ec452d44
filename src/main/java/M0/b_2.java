/*
 * Carries one File so that the directory can be passed around as a single value.
 */
package M0;

import java.io.File;

/**
 * The folder the SDK keeps its files in.
 */
public class b_2 {
    public final File directory;

    public b_2(File directory) {
        this.directory = directory;
    }
}
