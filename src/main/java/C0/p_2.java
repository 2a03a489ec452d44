/*
 * Delivers the products of a query either straight to two Function1 callbacks or, when built
 * around another p_2, after filtering them by base plan. A wrapping instance filters in receive
 * and hands the kept list to inner, while fail passes errors down unchanged. A chain therefore
 * always ends at an instance built from the two callbacks, which gets the final list or the error.
 */
package C0;

import app.error.PurchasesError;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Receives the products of a query. Made from two callbacks it hands them on; kind 9 first keeps,
 * of a product with base plans asked for, only those base plans.
 */
public class p_2 {
    private final Function1 onReceived;
    private final Function1 onError;
    private final Map<String, Set<String>> basePlans;
    private final int kind;
    private final p_2 inner;

    public p_2(Function1 onReceived, Function1 onError) {
        this.onReceived = onReceived;
        this.onError = onError;
        this.basePlans = null;
        this.kind = 0;
        this.inner = null;
    }

    public p_2(Object basePlansByProduct, int kind, Object inner) {
        this.onReceived = null;
        this.onError = null;
        this.basePlans = (Map<String, Set<String>>) basePlansByProduct;
        this.kind = kind;
        this.inner = (p_2) inner;
    }

    public void receive(List<w2.j_2> products) {
        if (inner == null) {
            onReceived.invoke(products);
            return;
        }
        List<w2.j_2> kept = new ArrayList<>();
        for (w2.j_2 product : products) {
            // Products whose a has no entry in the map are kept whole. For example, with an entry
            // premium → {monthly}, a product whose a is premium is kept only when its basePlanId
            // is monthly, and a product whose a is absent from the map always passes.
            Set<String> plans = basePlans.get(product.a);
            if (plans == null || plans.contains(product.basePlanId)) {
                kept.add(product);
            }
        }
        inner.receive(kept);
    }

    public void fail(PurchasesError error) {
        if (inner == null) {
            onError.invoke(error);
        } else {
            inner.fail(error);
        }
    }
}
