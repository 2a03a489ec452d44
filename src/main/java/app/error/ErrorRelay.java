/*
 * Holds one untyped callback, fixed at construction, with no behaviour of its own.
 */
package app.error;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback that an error is relayed to (DispatchingFunction kind 4).
 */
public class ErrorRelay {
    public final Function1 callback;

    public ErrorRelay(Function1 callback) {
        this.callback = callback;
    }
}
