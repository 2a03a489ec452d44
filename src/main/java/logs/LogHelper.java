/*
 * Routes a message to the LogHandler method that matches its level, and builds the tag from a
 * prefix plus the level name.
 */
package logs;

import app.error.LogHandler;
import app.error.LogLevel;

public final class LogHelper {
    /**
     * Logs message at level, with the level's name appended to the tag prefix.
     */
    public static void log(LogLevel level, StringBuilder tagPrefix, LogHandler handler, String message) {
        // append changes the caller's builder, so the tag keeps growing if the same builder is
        // reused; prefix "Log-" with WARN gives "Log-WARN".
        String tag = tagPrefix.append(level.name()).toString();
        switch (level) {
            case VERBOSE:
            case DEBUG:
                handler.debug(tag, message);
                break;
            case INFO:
                handler.info(tag, message);
                break;
            case WARN:
                handler.warn(tag, message);
                break;
            // ERROR and any level not listed above go to error with the message only, dropping the
            // tag and passing a null throwable.
            default:
                handler.error(message, null);
        }
    }
}
