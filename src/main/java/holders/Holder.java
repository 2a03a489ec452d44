/*
 * Keeps one value in a final field, set once by the constructor and never replaced.
 */
package holders;

/**
 * Owns a value, such as the DeviceCache that DispatchingFunction kind 18 writes to.
 */
public class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
