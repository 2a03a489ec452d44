/*
 * The volatile field makes each newly installed state visible to readers on other threads.
 */
package E1;

import java.util.Collections;

public class StateHolder {
    volatile PurchasesState state = new PurchasesState(Collections.emptyMap());

    public PurchasesState a() {
        return state;
    }
}
