/*
 * Immutable query params. They keep a date supplier rather than a date, so the date is taken only
 * when the supplier is called.
 */
package billing;

import java.util.Date;
import java.util.function.Supplier;

public class HistoryParams {
    public final String productType;
    public final Supplier<Date> dateProvider;

    public HistoryParams(String productType, Supplier<Date> dateProvider) {
        this.productType = productType;
        this.dateProvider = dateProvider;
    }
}
