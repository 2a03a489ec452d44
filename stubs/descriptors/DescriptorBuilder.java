// Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the annotations it collects.
package descriptors;

import java.util.Collections;
import java.util.List;

public final class DescriptorBuilder {
    public List annotations = Collections.emptyList();
}
