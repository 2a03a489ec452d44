/*
 * serializer() builds a new lambda on each call, and its nested lambda yields the name "y2.M_2".
 */
package y2;

/**
 * The navigate-to button action, serialized under its class name.
 */
public final class M_2 {
    public static final class Companion {
        public static S3.a_2 serializer() {
            return () -> () -> "y2.M_2";
        }
    }
}
