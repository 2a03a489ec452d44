// Stand-in for kotlinx.serialization's SerialDescriptor (b = serialName).
package U3;

public interface e {
    String b();
}
