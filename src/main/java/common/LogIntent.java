/*
 * The same fourteen intents in the same order as Q1.G_2. Their order fixes the ordinals that
 * LogIntentMappings turns into branches.
 */
package common;

/**
 * What a log line is about. LogIntentMappings gives each intent its level.
 */
public enum LogIntent {
    DEBUG,
    STORE_ERROR,
    STORE_WARNING,
    INFO,
    PURCHASE,
    RC_ERROR,
    PURCHASE_SUCCESS,
    SUCCESS,
    USER,
    WARNING,
    SECOND_STORE_WARNING,
    SECOND_STORE_ERROR,
    THIRD_STORE_WARNING,
    THIRD_STORE_ERROR
}
