/*
 * An immutable pair fixed at construction. The mapper is an untyped Function1, so nothing here
 * checks what it takes or returns.
 */
package app.paywall.serializers;

import w2.G_2;
import kotlin.jvm.functions.Function1;

/**
 * Pairs the replacement mode to fall back on with the mapping of a mode to its wire name.
 */
public class ValueMapping {
    public final G_2 defaultValue;
    public final Function1 mapper;

    public ValueMapping(G_2 defaultValue, Function1 mapper) {
        this.defaultValue = defaultValue;
        this.mapper = mapper;
    }
}
