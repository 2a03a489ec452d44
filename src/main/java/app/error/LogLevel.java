/*
 * Declaration order ranks severity, from VERBOSE at ordinal 0 to ERROR at 4.
 */
package app.error;

/**
 * Ordered by severity, so a level admits every level after it.
 */
public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
