// Stand-in for Kotlin's kotlin.Lazy.
package k3;

public interface e {
    Object getValue();
}
