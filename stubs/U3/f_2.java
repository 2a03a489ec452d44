// Stand-in for kotlinx.serialization's SerialDescriptorImpl.
package U3;

import java.util.ArrayList;
import java.util.List;

/**
 * No equals here, so descriptors built alike stay unequal, unlike the library's.
 */
public class f_2 implements e {
    public final String serialName;
    public final M0.a_2 kind;
    public final int elementsCount;
    public final List<e> typeParameters;
    public final List<String> elementNames;
    public final List<e> elementDescriptors;

    public f_2(String serialName, M0.a_2 kind, int elementsCount, List<e> typeParameters, a_2 builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.elementNames = new ArrayList<>(builder.c);
        this.elementDescriptors = new ArrayList<>(builder.descriptors);
    }

    @Override
    public String b() {
        return serialName;
    }
}
