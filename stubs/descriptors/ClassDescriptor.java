// Stand-in for kotlinx.serialization's SerialDescriptorImpl: serial name, element names and element descriptors.
package descriptors;

public class ClassDescriptor {
    public final String serialName;
    public final String[] names;
    public final ClassDescriptor[] elements;

    public ClassDescriptor(String serialName, String[] names, ClassDescriptor[] elements) {
        this.serialName = serialName;
        this.names = names;
        this.elements = elements;
    }

    public String name() {
        return serialName;
    }
}
