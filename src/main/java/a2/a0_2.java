/*
 * Two kinds of served content. Their order fixes the ordinals, with API first.
 */
package a2;

/**
 * What a remote-config source serves.
 */
public enum a0_2 {
    API,
    BLOB
}
