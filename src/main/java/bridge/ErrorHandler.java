package bridge;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 over Object with no members of its own, so one-argument lambdas fit it.
 */
public interface ErrorHandler extends Function1<Object, Object> {
}
