package billing;

import java.util.Date;
import java.util.function.Supplier;

/**
 * Holds the params of a purchases query. The supplier is kept, so the date is read only when it is
 * called, not at construction.
 */
public class PurchasesParams {
    public final String productType;
    public final Supplier<Date> dateProvider;

    public PurchasesParams(String productType, Supplier<Date> dateProvider) {
        this.productType = productType;
        this.dateProvider = dateProvider;
    }
}
