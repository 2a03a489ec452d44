/*
 * Declares three origins; ordinal() and values() follow the order written here.
 */
package w2;

/**
 * Where a purchase came from.
 */
public enum PurchaseType {
    GOOGLE_PURCHASE,
    GOOGLE_RESTORED_PURCHASE,
    AMAZON_PURCHASE
}
