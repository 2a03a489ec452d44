// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the name this code gives it.
package functions;

import kotlin.jvm.functions.Function1;

public interface Transform extends Function1<Object, Object> {
    @Override
    Object invoke(Object input);
}
