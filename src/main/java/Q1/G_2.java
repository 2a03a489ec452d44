/*
 * Declares fourteen intents. Their order fixes the ordinals that I_2 turns into branches, so
 * reordering them changes each intent's level.
 */
package Q1;

/**
 * What a log line is about. I_2 gives each intent its level.
 */
public enum G_2 {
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
