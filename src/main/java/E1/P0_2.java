package E1;

/**
 * The type of a store product.
 */
public enum P0_2 {
    SUBS,
    INAPP,
    UNKNOWN
}
