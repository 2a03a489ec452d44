/*
 * Nine constants are declared from EXTRA_LIGHT to BLACK; their ordinals, 0 to 8, follow that
 * order.
 */
package B2;

public enum i0_2 {
    EXTRA_LIGHT,
    THIN,
    LIGHT,
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD,
    EXTRA_BOLD,
    BLACK
}
