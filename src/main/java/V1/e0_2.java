/*
 * Builds the codec once when the class loads. A fresh builder is configured by ValueMapper kind 19
 * and then wrapped, so every user shares one instance.
 */
package V1;

import app.paywall.serializers.ValueMapper;

/**
 * Holds the events' JSON codec, configured by ValueMapper kind 19.
 */
public final class e0_2 {
    public static final EventJson l;

    static {
        X3.h_2 builder = new X3.h_2();
        new ValueMapper(19).invoke(builder);
        l = new EventJson(builder);
    }
}
