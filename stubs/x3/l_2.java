// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under the name this code gives it (g = invoke).
package x3;

public interface l_2<P, R> {
    R g(P value);
}
