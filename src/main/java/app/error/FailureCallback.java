/*
 * Another Function1 over Object, so a one-argument lambda can be passed as one.
 */
package app.error;

import kotlin.jvm.functions.Function1;

public interface FailureCallback extends Function1<Object, Object> {
}
