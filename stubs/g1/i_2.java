// Stand-in for the dependency-injection components library's Dependency.
package g1;

public class i_2 {
    public final q_2 a;
    // Type: 1 = required, 2 = set.
    public final int b;
    // Injection: 0 = direct.
    public final int c;

    private i_2(q_2 anInterface, int type, int injection) {
        this.a = anInterface;
        this.b = type;
        this.c = injection;
    }

    public static i_2 a(Class<?> anInterface) {
        return new i_2(q_2.a(anInterface), 1, 0);
    }
}
