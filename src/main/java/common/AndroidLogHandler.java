/*
 * Each Q1.Logger method forwards to the matching LogHandler method, so both facades reach the same
 * four android.util.Log calls: i goes to debug, f to info, c to warn and d to error.
 */
package common;

import android.util.Log;
import app.error.LogHandler;

/**
 * Writes log lines to Android's log. It serves both logging facades, LogUtils and Q1.J.
 */
public final class AndroidLogHandler implements LogHandler, Q1.Logger {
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
        // Errors always use this fixed tag, so the message is all a caller supplies. A null
        // throwable logs the message alone.
        Log.e("[Purchases] - ERROR", msg, throwable);
    }

    @Override
    public void i(String tag, String msg) {
        debug(tag, msg);
    }

    @Override
    public void f(String tag, String msg) {
        info(tag, msg);
    }

    @Override
    public void c(String tag, String msg) {
        warn(tag, msg);
    }

    @Override
    public void d(String msg, Throwable throwable) {
        error(msg, throwable);
    }
}
