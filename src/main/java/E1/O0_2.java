/*
 * The static block names a builder, lets ValueMapper kind 10 run on it, and only then builds d.
 * The order matters because d takes its element count from builder.c at that moment.
 */
package E1;

import app.paywall.serializers.ValueMapper;
import java.util.Collections;

/**
 * Serializer parts of the presented-offering context: b for its optional strings, c for the
 * targeting context, d its descriptor, whose elements ValueMapper kind 10 lists.
 */
public final class O0_2 {
    public static S3.a_2 b = W3.b0.a;
    public static S3.a_2 c = () -> () -> "TargetingContext";
    public static U3.e d;

    static {
        U3.a_2 builder = new U3.a_2("PresentedOfferingContext");
        new ValueMapper(10).invoke(builder);
        d = new U3.f_2(builder.serialName, U3.j_2.d, builder.c.size(), Collections.emptyList(), builder);
    }
}
