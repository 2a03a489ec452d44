// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the name this code gives it.
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    @Override
    Object invoke();
}
