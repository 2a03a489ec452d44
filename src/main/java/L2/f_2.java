/*
 * Hands out the descriptor of the element serializer it wraps, so both report the same descriptor.
 */
package L2;

/**
 * A serializer that wraps one element serializer.
 */
public class f_2 implements S3.a_2 {
    public final S3.a_2 a;

    public f_2(S3.a_2 elementSerializer) {
        this.a = elementSerializer;
    }

    @Override
    public U3.e e() {
        return a.e();
    }
}
