/*
 * Holds a callback; stop sets stopped and clears the callback, and both fields are volatile so
 * other threads see the stop.
 */
package monitors;

/**
 * Watches a state: while active it runs its callback, once stopped it no longer does.
 */
public class Monitor {
    public volatile MonitorCallback callback;
    public volatile boolean stopped;

    public Monitor(MonitorCallback callback) {
        this.callback = callback;
    }

    public void stop() {
        stopped = true;
        callback = null;
    }
}
