/*
 * Three constants; their ordinals follow declaration order, with UNSPECIFIED_STATE at 0.
 */
package w2;

/**
 * The state of a purchase.
 */
public enum PurchaseState {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
