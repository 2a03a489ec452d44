/*
 * Binds G_2.e to a ValueMapper of kind 1, which lowercases the value's a field with Locale.ROOT,
 * the same as kind 0.
 */
package app.paywall.serializers;

import w2.G_2;

import kotlin.jvm.functions.Function1;

public final class LowercaseValueMapperAlt extends ValueMapping {
    public static final LowercaseValueMapperAlt INSTANCE = new LowercaseValueMapperAlt(G_2.e, new ValueMapper(1));

    public LowercaseValueMapperAlt(G_2 value, Function1 mapper) {
        super(value, mapper);
    }
}
