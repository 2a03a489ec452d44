package common;

import android.util.Log;
import app.error.LogHandler;
import app.error.PurchasesError;

public final class LogUtils {
    public static LogHandler handler = new LogHandler() {
        @Override
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void info(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void warn(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void error(String msg, Throwable throwable) {
            Log.e("[Purchases] - ERROR", msg, throwable);
        }
    };

    public static void logError(PurchasesError error) {
        handler.error(error.toString(), null);
    }
}
