/*
 * A shared function that passes its argument to e0_2's codec with the paywall event serializer and
 * returns the text.
 */
package V1;

/**
 * i encodes a paywall event as one JSON line.
 */
public final class d0_2 {
    public static final kotlin.jvm.functions.Function1 i = event -> e0_2.l.c(C2.PaywallEvent.Companion.serializer(), event);
}
