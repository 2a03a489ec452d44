/*
 * Fills its table once, when the class loads, from each intent's ordinal.
 */
package Q1;

/**
 * The switch map of G_2: the n-th intent takes branch n, so 1, 5, 8 and 9 log at debug, 2, 6, 12
 * and 14 as errors, 3, 10, 11 and 13 at warn, 4 and 7 at info.
 */
public final class I_2 {
    public static final int[] $SwitchMap$Q1$G_2 = new int[G_2.values().length];

    static {
        for (G_2 intent : G_2.values()) {
            // Each slot is the ordinal plus one. For example, RC_ERROR has ordinal 5 and takes
            // branch 6, an error; every slot is filled, so none stays 0.
            $SwitchMap$Q1$G_2[intent.ordinal()] = intent.ordinal() + 1;
        }
    }
}
