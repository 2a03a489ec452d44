// Stand-in for AndroidX arch-core's TaskExecutor base; the same name also carries a kotlinx.serialization kind and two small helpers.
package M0;

public class a_2 {
    public a_2(int id) {
    }
}
