// Stand-in for the dependency-injection components library's LibraryVersion.
package A1;

import java.util.Objects;

public class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Objects.equals(((a_2) o).name, name) && Objects.equals(((a_2) o).version, version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
