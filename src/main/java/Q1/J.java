/*
 * Static logging entry points that forward to a replaceable Logger, plus a check for HTTP success.
 */
package Q1;

import app.error.PurchasesError;

public final class J {
    public static Logger a_5 = new common.AndroidLogHandler();

    public static void g(PurchasesError error) {
        a_5.d(error.toString(), null);
    }

    // whether the backend answered with success
    public static boolean m(X1.HttpResult result) {
        // The range is half-open: 204 counts as success, but 300 does not.
        return result.responseCode >= 200 && result.responseCode < 300;
    }
}
