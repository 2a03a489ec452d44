package app.paywall.serializers;

import w2.G_2;

import x3.l_2;

public final class LowercaseValueMapperAlt extends ValueMapping {
    /**
     * Binds G_2.e to kind 1, which does the same lowercasing as kind 0.
     */
    public static final LowercaseValueMapperAlt INSTANCE = new LowercaseValueMapperAlt(G_2.e, new ValueMapper(1));

    public LowercaseValueMapperAlt(G_2 value, l_2 mapper) {
        super(value, mapper);
    }
}
