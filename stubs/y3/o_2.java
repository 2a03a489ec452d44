// Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef.
package y3;

public class o_2 {
    public Object a;
}
