// Stand-in for kotlinx.serialization's PolymorphicModuleBuilder; the same name is the store
// billing client's logger, which keeps the entries it is given.
package Q2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;

public class F_2 implements i0.J {
    private final KClass baseClass;
    private final Map<KClass, S3.a_2> subclasses = new LinkedHashMap<>();
    public final List<i0.I_2> entries = new ArrayList<>();

    public F_2(KClass baseClass) {
        this.baseClass = baseClass;
    }

    public void F(KClass subclass, S3.a_2 serializer) {
        subclasses.put(subclass, serializer);
    }

    /**
     * Registers the subclasses in builder: by class (b) and by serial name (d) under the base.
     */
    public void t(E1.U1_2 builder) {
        Map byClass = (Map) builder.b.computeIfAbsent(baseClass, key -> new HashMap());
        Map byName = (Map) builder.d.computeIfAbsent(baseClass, key -> new HashMap());
        for (Map.Entry<KClass, S3.a_2> entry : subclasses.entrySet()) {
            byClass.put(entry.getKey(), entry.getValue());
            // A duplicate serial name overwrites the earlier entry here, where
            // kotlinx.serialization throws instead.
            byName.put(entry.getValue().e().b(), entry.getValue());
        }
    }

    @Override
    public void J(i0.I_2 entry, int extra) {
        entries.add(entry);
    }
}
