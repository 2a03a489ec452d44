/*
 * Only INSTANCE exists, because the constructor is private, so == compares correctly.
 */
package y2;

/**
 * The single object of the close-workflow button action.
 */
public final class m_2 {
    public static final m_2 INSTANCE = new m_2();

    private m_2() {
    }
}
