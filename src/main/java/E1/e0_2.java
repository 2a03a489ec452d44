/*
 * Declaration order sets the ordinals, from VERBOSE at 0 to ERROR at 4. Reordering the constants
 * changes which levels a configured level admits.
 */
package E1;

/**
 * Log levels, ordered by severity: a configured level admits every level after it.
 */
public enum e0_2 {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
