/*
 * A static facade whose handler can be replaced. logError sends the error's text at error level
 * with no throwable.
 */
package common;

import app.error.LogHandler;
import app.error.PurchasesError;

public final class LogUtils {
    public static LogHandler handler = new AndroidLogHandler();

    public static void logError(PurchasesError error) {
        handler.error(error.toString(), null);
    }
}
