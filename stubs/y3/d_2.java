// Stand-in for Kotlin's kotlin.reflect.KClass (c = isInstance); equal for the same Java class.
package y3;

public class d_2 {
    public final Class<?> a;

    public d_2(Class<?> jClass) {
        this.a = jClass;
    }

    public boolean c(Object value) {
        return a.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
