/*
 * Keeps the billing period in c; the constructor checks neither its format nor null.
 */
package w2;

/**
 * A way to buy a subscription; c is its billing period, such as "P1M".
 */
public class SubscriptionOption {
    public final String c;

    public SubscriptionOption(String billingPeriod) {
        this.c = billingPeriod;
    }
}
