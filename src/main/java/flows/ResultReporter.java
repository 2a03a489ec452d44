/*
 * Receives an error, a Boolean flag and a list together in one call.
 */
package flows;

import app.error.PurchasesError;
import java.util.List;

public interface ResultReporter {
    void report(PurchasesError error, Boolean flag, List list);
}
