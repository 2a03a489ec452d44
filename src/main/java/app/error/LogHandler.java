/*
 * Declares four level methods. AndroidLogHandler sends the error one to Android's log under a
 * fixed tag.
 */
package app.error;

public interface LogHandler {
    void debug(String tag, String msg);

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void error(String msg, Throwable throwable);
}
