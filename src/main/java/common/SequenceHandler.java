package common;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 over Object with no members of its own, so one-argument lambdas fit it.
 */
public interface SequenceHandler extends Function1<Object, Object> {
}
