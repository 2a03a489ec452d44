/*
 * Stores events as lines of a UTF-8 file under a directory. append encodes one event to a string
 * and adds it as a new line, and read decodes every line back in file order. Both methods lock the
 * instance, so calls through one object never interleave, but separate objects on the same path
 * are not coordinated.
 */
package y1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Keeps events in a JSON Lines file: one encoded event per line.
 */
public class z_2 {
    public final File file;
    private final Function1 encoder;
    private final Function1<? super String, ?> decoder;

    public z_2(M0.b_2 files, String relativePath, Function1 encoder, Function1<? super String, ?> decoder) {
        this.file = new File(files.directory, relativePath);
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public synchronized void append(Object event) throws IOException {
        // Missing parent directories are created first; CREATE then makes the file itself on the
        // first append.
        file.getParentFile().mkdirs();
        // Files.write adds a line separator after the string, and read splits on line breaks, so
        // the encoder must return text with no newline in it.
        Files.write(file.toPath(), Collections.singletonList((String) encoder.invoke(event)), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    public synchronized List<Object> read() throws IOException {
        List<Object> events = new ArrayList<>();
        // A missing file reads as an empty list rather than an error.
        if (file.exists()) {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                events.add(decoder.invoke(line));
            }
        }
        return events;
    }
}
