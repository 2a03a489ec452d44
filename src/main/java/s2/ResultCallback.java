/*
 * Its single method takes an Object, so any value can be passed.
 */
package s2;

/**
 * A caller's callback: of a purchase's transaction, or of its error.
 */
public interface ResultCallback {
    void onResult(Object value);
}
