// Stand-in for Kotlin's lazy(mode, initializer) (kotlin.LazyKt).
package J2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class a_2 {
    public static k3.e S(k3.f_2 mode, x3.a_2 initializer) {
        kotlin.Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer::b);
        return lazy::getValue;
    }
}
