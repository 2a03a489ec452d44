/*
 * Builds Handlers for a given Looper, using a platform call on Android P and later and a
 * reflective call before that. If reflection fails, it falls back to a plain Handler. Each
 * instance also carries a lock object and a volatile mainHandler slot, and its constructor passes
 * 28 to the M0.a_2 base.
 */
package app.threading;

import C.d_2;

import E1.h1_2;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class HandlerFactory extends M0.a_2 {
    public final Object lock;
    public volatile Handler mainHandler;

    public HandlerFactory() {
        super(28);
        this.lock = new Object();
        Executors.newFixedThreadPool(4, new h1_2());
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 upward the reflective path is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return d_2.a(looper);
        }
        // Older releases: reach the hidden (Looper, Callback, boolean) constructor, else fall back to a plain Handler.
        try {
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException
                | InvocationTargetException e) {
            // Any of the four reflective failures leads here, with the same looper.
            return new Handler(looper);
        }
    }
}
