package H2;

import E1.b_2;

/**
 * Switch map for E1.b_2, as the compiler generates it for a `when` over the enum.
 */
public class a_2 {
    public static final int[] $SwitchMap$E1$b_2;

    static {
        int[] map = new int[b_2.values().length];
        map[b_2.LEGACY.ordinal()] = 1;
        map[b_2.PLAY_STORE.ordinal()] = 2;
        map[b_2.TEST_STORE.ordinal()] = 3;
        map[b_2.APP_STORE.ordinal()] = 4;
        map[b_2.MAC_APP_STORE.ordinal()] = 5;
        map[b_2.STRIPE.ordinal()] = 6;
        map[b_2.PADDLE.ordinal()] = 7;
        map[b_2.WEB_BILLING.ordinal()] = 8;
        map[b_2.EXTERNAL.ordinal()] = 9;
        map[b_2.OTHER.ordinal()] = 10;
        $SwitchMap$E1$b_2 = map;
    }
}
