// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass.
package y3;

public class p_2 {
    public static d_2 a(Class<?> jClass) {
        return new d_2(jClass);
    }
}
