/*
 * Maps each ApiKeyStore constant's ordinal to a branch number from 1 to 10 in declaration order,
 * so code can switch on an int.
 */
package H2;

import E1.ApiKeyStore;

/**
 * Switch map for E1.ApiKeyStore, as the compiler generates it for a `when` over the enum.
 */
public class WhenMappings {
    public static final int[] $SwitchMap$E1$ApiKeyStore;

    static {
        // The array is sized from values(), so a constant added later and not listed here keeps 0,
        // which matches no numbered case. For example, LEGACY, with ordinal 0, maps to 1.
        int[] map = new int[ApiKeyStore.values().length];
        map[ApiKeyStore.LEGACY.ordinal()] = 1;
        map[ApiKeyStore.PLAY_STORE.ordinal()] = 2;
        map[ApiKeyStore.TEST_STORE.ordinal()] = 3;
        map[ApiKeyStore.APP_STORE.ordinal()] = 4;
        map[ApiKeyStore.MAC_APP_STORE.ordinal()] = 5;
        map[ApiKeyStore.STRIPE.ordinal()] = 6;
        map[ApiKeyStore.PADDLE.ordinal()] = 7;
        map[ApiKeyStore.WEB_BILLING.ordinal()] = 8;
        map[ApiKeyStore.EXTERNAL.ordinal()] = 9;
        map[ApiKeyStore.OTHER.ordinal()] = 10;
        $SwitchMap$E1$ApiKeyStore = map;
    }
}
