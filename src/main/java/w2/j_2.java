/*
 * Describes one store product with its type, optional base plan, option and add-ons, and answers
 * the StoreProduct identifier and type queries.
 */
package w2;

import E1.ProductType;
import java.util.List;

/**
 * A product of the Play store, one per base plan for subscriptions. f lists the add-ons bought with
 * it.
 */
public class j_2 implements E1.StoreProduct {
    public final String a;
    public final ProductType type;
    public final String basePlanId;
    public final SubscriptionOption e;
    public final List f;

    public j_2(String productId, ProductType type, String basePlanId, SubscriptionOption option, List addOns) {
        this.a = productId;
        this.type = type;
        this.basePlanId = basePlanId;
        this.e = option;
        this.f = addOns;
    }

    @Override
    public String a() {
        // Joins the id and base plan with a colon: "pro" and "monthly" give "pro:monthly", while a
        // null base plan gives just "pro".
        return basePlanId == null ? a : a + ":" + basePlanId;
    }

    @Override
    public ProductType b() {
        return type;
    }
}
