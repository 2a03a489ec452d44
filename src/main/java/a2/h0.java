/*
 * Wraps one section's content in a final field, fixed at construction.
 */
package a2;

/**
 * A section of the remote-config sources document; its content may be null.
 */
public class h0 {
    public final X3.x c;

    public h0(X3.x content) {
        this.c = content;
    }
}
