// Stand-in for kotlinx.serialization's KSerializer (e = descriptor).
package S3;

public interface a_2 {
    U3.e e();
}
