/*
 * Declares no methods, so it serves only as a type that any class may implement.
 */
package coroutines;

public interface Handle {
}
