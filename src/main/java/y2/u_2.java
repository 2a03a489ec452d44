/*
 * Only INSTANCE exists, since nothing outside can call the constructor.
 */
package y2;

/**
 * The single object of the workflow-trigger button action.
 */
public final class u_2 {
    public static final u_2 INSTANCE = new u_2();

    private u_2() {
    }
}
