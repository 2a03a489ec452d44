/*
 * A second global, mutable threshold, read by everyone and starting at INFO.
 */
package common;

import app.error.LogLevel;

public final class LogConfig {
    // lines below this level are not logged
    public static LogLevel level = LogLevel.INFO;
}
