package Q1;

import android.util.Log;
import app.error.PurchasesError;

public final class J {
    public static Logger a_5 = new Logger() {
        @Override
        public void i(String tag, String msg) {
            Log.d(tag, msg);
        }

        @Override
        public void f(String tag, String msg) {
            Log.i(tag, msg);
        }

        @Override
        public void c(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override
        public void d(String msg, Throwable throwable) {
            Log.e("[Purchases] - ERROR", msg, throwable);
        }
    };

    public static void g(PurchasesError error) {
        a_5.d(error.toString(), null);
    }

    // whether the backend answered with success
    public static boolean m(X1.B_2 result) {
        return result.responseCode >= 200 && result.responseCode < 300;
    }
}
