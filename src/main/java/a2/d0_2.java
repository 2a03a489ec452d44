/*
 * The pattern matches exactly 64 lowercase hex digits, that is 256 bits at four bits per digit.
 */
package a2;

import kotlin.text.Regex;

/**
 * The name of a cached remote-config file: the SHA-256 of its content in hex.
 */
public final class d0_2 {
    public static Regex a = new Regex("[0-9a-f]{64}");
}
