// Stand-in for kotlinx.serialization's StructureKind (d = CLASS) and the enum kind.
package U3;

public class j_2 extends M0.a_2 {
    public static final j_2 d = new j_2("CLASS");
    public static final j_2 ENUM = new j_2("ENUM");

    private final String name;

    private j_2(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
