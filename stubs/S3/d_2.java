// Stand-in for kotlinx.serialization's SealedClassSerializer: the base class and its subclass
// serializers by class (d) and by serial name (e).
package S3;

import java.util.HashMap;
import java.util.Map;
import kotlin.reflect.KClass;

public class d_2 implements a_2 {
    private final String serialName;
    public final KClass a;
    public final Map d = new HashMap();
    public final Map e = new HashMap();

    public d_2(String serialName, KClass baseClass, KClass[] subclasses, a_2[] subclassSerializers) {
        this.serialName = serialName;
        this.a = baseClass;
        for (int i = 0; i < subclasses.length; i++) {
            d.put(subclasses[i], subclassSerializers[i]);
            // Duplicate serial names overwrite the earlier entry here, where the library's
            // SealedClassSerializer throws.
            e.put(subclassSerializers[i].e().b(), subclassSerializers[i]);
        }
    }

    @Override
    public U3.e e() {
        return () -> serialName;
    }
}
