/*
 * A Function1 over Object with no members of its own, so a one-argument lambda fits it.
 */
package app.error;

import kotlin.jvm.functions.Function1;

public interface DeviceIdentifiersCallback extends Function1<Object, Object> {
}
