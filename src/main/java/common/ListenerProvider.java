package common;

import app.error.ErrorListener;

/**
 * A single-method source of the current ErrorListener.
 */
public interface ListenerProvider {
    ErrorListener getListener();
}
