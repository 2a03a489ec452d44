/*
 * Stores an intent, an error and a kind, but get reads only the error and returns its text, for
 * example PurchasesError(code=StoreProblemError, message=null).
 */
package app.error;

import common.LogIntent;

/**
 * Builds a log message only when it is asked for. Kind 2 describes an error.
 */
public final class MessageSupplier {
    public final LogIntent intent;
    public final PurchasesError error;
    public final int kind;

    public MessageSupplier(LogIntent intent, PurchasesError error, int kind) {
        this.intent = intent;
        this.error = error;
        this.kind = kind;
    }

    public Object get() {
        // The error must not be null, since toString is called on it.
        return error.toString();
    }
}
