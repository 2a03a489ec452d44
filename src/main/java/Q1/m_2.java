/*
 * A mutable global threshold, shared by every reader and starting at INFO.
 */
package Q1;

public final class m_2 {
    // lines below this level are not logged
    public static E1.e0_2 a = E1.e0_2.INFO;
}
