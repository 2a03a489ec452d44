/*
 * Holds three static serializer fields. Because d is a lambda, it builds a fresh W3.V_2 each time
 * it is called.
 */
package C2;

/**
 * Element serializers of the paywall event data (ValueMapper kind 8): b for the optional strings, c
 * for the error code, d for the exit offer type.
 */
public final class t_2 {
    public static S3.a_2 b = W3.b0.a;
    public static S3.a_2 c = () -> W3.E_2.b;
    public static S3.a_2 d = () -> new W3.V_2("ExitOfferType", U3.d_2.STRING);
}
