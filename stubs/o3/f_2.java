// Stand-in for Kotlin's kotlin.coroutines.CoroutineContext.Element.
package o3;

public interface f_2 {
}
