/*
 * Ordinals run from 0 to 2 in the order Overlay, EdgeToEdge, Nested.
 */
package B2;

/**
 * How a paywall is presented.
 */
public enum d_2 {
    Overlay,
    EdgeToEdge,
    Nested
}
