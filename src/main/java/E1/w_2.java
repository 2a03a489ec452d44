package E1;

import app.error.ErrorResult;
import kotlin.Unit;

/**
 * Kind 5 hands a failed result's error to a purchase callback.
 */
public class w_2 implements x3.a_2 {
    private final Object callback;
    private final int kind;
    private final Object result;

    public w_2(Object callback, int kind, Object result) {
        this.callback = callback;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public Object b() {
        ((v2.a_2) callback).b(((ErrorResult) result).error);
        return Unit.INSTANCE;
    }
}
