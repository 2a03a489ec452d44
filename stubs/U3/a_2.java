// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the elements it is given.
package U3;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final String serialName;
    public final List<String> c = new ArrayList<>();
    public final List<e> descriptors = new ArrayList<>();
    public final List<Boolean> optional = new ArrayList<>();

    public a_2(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds an element. Bit 8 of mask set means isOptional took its default, false.
     */
    public static void b(a_2 builder, String elementName, e descriptor, int mask) {
        // Duplicate element names are appended here, where the library's builder throws on them.
        builder.c.add(elementName);
        builder.descriptors.add(descriptor);
        builder.optional.add((mask & 8) == 0);
    }
}
