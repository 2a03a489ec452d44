/*
 * invoke casts callback to v2.PurchaseCallback and result to ErrorResult, then passes the error
 * on, whatever kind holds. Objects of any other type make these casts throw ClassCastException. It
 * returns Unit.INSTANCE because Function0 needs a value.
 */
package E1;

import app.error.ErrorResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 5 hands a failed result's error to a purchase callback.
 */
public class ErrorDelivery implements Function0<Object> {
    private final Object callback;
    private final int kind;
    private final Object result;

    public ErrorDelivery(Object callback, int kind, Object result) {
        this.callback = callback;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object invoke() {
        ((v2.PurchaseCallback) callback).onError(((ErrorResult) result).error);
        return Unit.INSTANCE;
    }
}
