/*
 * Checks, under Robolectric, that HandlerFactory.createHandler binds its handler to the looper it
 * is given, and that MainThreadHub.getInstance always returns one shared hub whose handlerProvider
 * is set.
 */
package app.threading;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadingTest {
    @Test
    public void createHandlerRunsOnTheGivenLooper() {
        Handler handler = HandlerFactory.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
    }

    @Test
    public void getInstanceSharesOneHub() {
        MainThreadHub hub = MainThreadHub.getInstance();
        assertSame(hub, MainThreadHub.getInstance());
        assertNotNull(hub.handlerProvider);
    }
}
