package w2;

/**
 * The state of a purchase.
 */
public enum A_2 {
    UNSPECIFIED_STATE,
    PURCHASED,
    PENDING
}
