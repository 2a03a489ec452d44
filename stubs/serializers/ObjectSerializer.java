// Stand-in for kotlinx.serialization's ObjectSerializer: the class annotations it carries.
package serializers;

import java.util.List;

public class ObjectSerializer {
    public final List annotations;

    public ObjectSerializer(List annotations) {
        this.annotations = annotations;
    }
}
