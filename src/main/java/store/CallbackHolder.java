/*
 * Keeps an untyped callback in a final field set by the constructor.
 */
package store;

/**
 * Holds a callback until an answer reaches it.
 */
public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
