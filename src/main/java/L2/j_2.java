/*
 * Holds one shared descriptor, named "UUID", of the primitive kind STRING.
 */
package L2;

/**
 * The descriptor of the session identifier, a UUID written as a string.
 */
public final class j_2 {
    public static U3.e b = new W3.V_2("UUID", U3.d_2.STRING);
}
