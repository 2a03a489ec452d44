// Stand-in for Kotlin's kotlin.LazyThreadSafetyMode.
package k3;

public enum f_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
