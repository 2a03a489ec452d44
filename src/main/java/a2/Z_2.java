/*
 * A value type whose equality, hash and text all cover url, priority and weight together.
 */
package a2;

/**
 * A remote-config source: its URL, its priority (lower comes first) and its weight among sources
 * of the same priority.
 */
public class Z_2 {
    public final String a;
    public final int b;
    public final int c;

    /**
     * The fields a, b and c receive url, priority and weight, in that order.
     */
    public Z_2(String url, int priority, int weight) {
        this.a = url;
        this.b = priority;
        this.c = weight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Z_2)) {
            return false;
        }
        Z_2 source = (Z_2) other;
        // The url must not be null, since equals and hashCode call into it.
        return a.equals(source.a) && b == source.b && c == source.c;
    }

    @Override
    public int hashCode() {
        // Equals a*961 + b*31 + c. For example, priority 1 and weight 100 add 31 + 100 = 131 to
        // the url's hash times 961.
        return (a.hashCode() * 31 + b) * 31 + c;
    }

    @Override
    public String toString() {
        return "Source(url=" + a + ", priority=" + b + ", weight=" + c + ")";
    }
}
