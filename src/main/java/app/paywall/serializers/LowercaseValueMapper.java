/*
 * Binds G_2.f to a ValueMapper of kind 0, which returns the value's a field lowercased with
 * Locale.ROOT.
 */
package app.paywall.serializers;

import w2.G_2;

import kotlin.jvm.functions.Function1;

public final class LowercaseValueMapper extends ValueMapping {
    public static final LowercaseValueMapper INSTANCE = new LowercaseValueMapper(G_2.f, new ValueMapper(0));

    public LowercaseValueMapper(G_2 value, Function1 mapper) {
        super(value, mapper);
    }
}
