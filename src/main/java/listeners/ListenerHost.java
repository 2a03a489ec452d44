/*
 * Hands out a volatile, settable listener, which stays null until set and is seen across threads
 * once set.
 */
package listeners;

import app.error.ErrorListener;
import common.ListenerProvider;

public class ListenerHost implements ListenerProvider {
    public volatile ErrorListener listener;

    @Override
    public ErrorListener getListener() {
        return listener;
    }
}
