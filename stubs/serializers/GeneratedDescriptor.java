// Stand-in for kotlinx.serialization's plugin-generated descriptor: element names and descriptors.
package serializers;

import descriptors.ClassDescriptor;

public class GeneratedDescriptor {
    public final String[] names;
    private final ClassDescriptor[] elements;

    public GeneratedDescriptor(String[] names, ClassDescriptor[] elements) {
        this.names = names;
        this.elements = elements;
    }

    public ClassDescriptor elementAt(int index) {
        return elements[index];
    }
}
