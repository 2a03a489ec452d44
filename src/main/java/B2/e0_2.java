/*
 * Two style constants, NORMAL and ITALIC, that carry no data of their own.
 */
package B2;

public enum e0_2 {
    NORMAL,
    ITALIC
}
