// Stand-in for kotlinx.serialization's PrimitiveKind.
package U3;

public class d_2 extends M0.a_2 {
    public static final d_2 STRING = new d_2("STRING");
    public static final d_2 INT = new d_2("INT");
    public static final d_2 BOOLEAN = new d_2("BOOLEAN");
    public static final d_2 CHAR = new d_2("CHAR");
    public static final d_2 BYTE = new d_2("BYTE");
    public static final d_2 SHORT = new d_2("SHORT");
    public static final d_2 LONG = new d_2("LONG");
    public static final d_2 FLOAT = new d_2("FLOAT");
    public static final d_2 DOUBLE = new d_2("DOUBLE");

    private final String name;

    public d_2(String name) {
        super(0);
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
