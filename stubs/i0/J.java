// Stand-in for the store billing client's internal billing logger.
package i0;

public interface J {
    void J(I_2 entry, int extra);
}
