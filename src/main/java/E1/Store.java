/*
 * PurchasesConfig keeps one of these constants as the configured store, fixed at construction.
 */
package E1;

/**
 * The store a purchase or a configuration belongs to.
 */
public enum Store {
    APP_STORE,
    MAC_APP_STORE,
    PLAY_STORE,
    STRIPE,
    PROMOTIONAL,
    UNKNOWN_STORE,
    AMAZON,
    RC_BILLING,
    EXTERNAL,
    PADDLE,
    TEST_STORE,
    GALAXY
}
