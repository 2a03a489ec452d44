// Stand-in for the dependency-injection components library's CycleDetector.Dep.
package g1;

import java.util.Objects;

public class h_2 {
    private final q_2 anInterface;
    private final boolean set;

    public h_2(q_2 anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 && ((h_2) o).anInterface.equals(anInterface) && ((h_2) o).set == set;
    }

    @Override
    public int hashCode() {
        return Objects.hash(anInterface, set);
    }
}
