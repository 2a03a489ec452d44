// Stand-in for kotlinx.serialization.json's deferred descriptor: the descriptor is made on first use.
package X3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class o_2 implements U3.e {
    private final Lazy original;

    public o_2(Function0<Object> deferred) {
        this.original = LazyKt.lazy(deferred);
    }

    @Override
    public String b() {
        return ((U3.e) original.getValue()).b();
    }
}
