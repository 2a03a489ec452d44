/*
 * H2.WhenMappings numbers these constants by ordinal, so any reordering or addition must be
 * matched there.
 */
package E1;

/**
 * Which store an API key is for.
 */
public enum ApiKeyStore {
    // A key whose store comes from the configured store.
    LEGACY,
    PLAY_STORE,
    TEST_STORE,
    APP_STORE,
    MAC_APP_STORE,
    STRIPE,
    PADDLE,
    WEB_BILLING,
    EXTERNAL,
    OTHER
}
