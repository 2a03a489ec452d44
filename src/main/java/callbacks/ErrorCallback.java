package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 over Object with no members of its own, usable as a lambda type.
 */
public interface ErrorCallback extends Function1<Object, Object> {
}
