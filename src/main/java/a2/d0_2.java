package a2;

/**
 * The name of a cached remote-config file: the SHA-256 of its content in hex.
 */
public final class d0_2 {
    public static G3.i_2 a = new G3.i_2("[0-9a-f]{64}");
}
