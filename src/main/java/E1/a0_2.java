/*
 * success calls onSuccess directly on the calling thread, with no checks. The error callback goes
 * to ErrorRelay's constructor, and kind is kept as a public field.
 */
package E1;

import app.error.ErrorRelay;
import kotlin.jvm.functions.Function1;

/**
 * A caller's pair of callbacks: success gets the value, the relayed callback the error.
 */
public class a0_2 extends ErrorRelay {
    private final Function1 onSuccess;
    public final int kind;

    public a0_2(Function1 onSuccess, Function1 onError, int kind) {
        super(onError);
        this.onSuccess = onSuccess;
        this.kind = kind;
    }

    public void success(Object value) {
        onSuccess.invoke(value);
    }
}
