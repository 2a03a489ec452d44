// Stand-in for a kotlinx.coroutines dispatcher, a coroutine-context element.
package J3;

/**
 * The body is empty, so unlike a kotlinx.coroutines dispatcher it cannot dispatch anything.
 */
public class v_2 implements o3.f_2 {
}
