package E1;

/**
 * The callback waiting for a purchase in flight.
 */
public final class V1_2 {
    public final v2.a_2 a;

    public V1_2(v2.a_2 callback) {
        this.a = callback;
    }
}
