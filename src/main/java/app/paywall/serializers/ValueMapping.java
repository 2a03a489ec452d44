package app.paywall.serializers;

import w2.G_2;
import x3.l_2;

/**
 * Pairs the replacement mode to fall back on with the mapping of a mode to its wire name.
 */
public class ValueMapping {
    public final G_2 defaultValue;
    public final l_2 mapper;

    public ValueMapping(G_2 defaultValue, l_2 mapper) {
        this.defaultValue = defaultValue;
        this.mapper = mapper;
    }
}
