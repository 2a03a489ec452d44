/*
 * Built once when the class loads and not changed afterwards. Each slot holds the ordinal plus
 * one; for example, WARNING has ordinal 9 and takes branch 10, a warn line.
 */
package common;

/**
 * The switch map of LogIntent: the n-th intent takes branch n, so 1, 5, 8 and 9 log at debug, 2, 6,
 * 12 and 14 as errors, 3, 10, 11 and 13 at warn, 4 and 7 at info.
 */
public final class LogIntentMappings {
    public static final int[] $SwitchMap$common$LogIntent = new int[LogIntent.values().length];

    static {
        for (LogIntent intent : LogIntent.values()) {
            $SwitchMap$common$LogIntent[intent.ordinal()] = intent.ordinal() + 1;
        }
    }
}
