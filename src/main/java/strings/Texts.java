/*
 * withLevel appends the level name to prefix, changing it, and returns the joined text.
 */
package strings;

import app.error.LogLevel;

public final class Texts {
    public static String withLevel(LogLevel level, StringBuilder prefix) {
        return prefix.append(level.name()).toString();
    }
}
