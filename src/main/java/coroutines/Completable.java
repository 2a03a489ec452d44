/*
 * Holds one value behind a synchronized complete, so only the first of several racing callers
 * stores its value and gets true.
 */
package coroutines;

/**
 * A value that is completed once; later completions are ignored.
 */
public class Completable {
    public volatile boolean completed;
    public volatile Object value;

    public synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        // Store the value before setting the volatile completed flag, so a reader that sees
        // completed true also sees this value.
        this.value = value;
        completed = true;
        return true;
    }
}
