// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the name this code gives it (b = invoke).
package x3;

public interface a_2 {
    Object b();
}
