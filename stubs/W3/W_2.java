// Stand-in for kotlinx.serialization's table of built-in serializers by class: those of Kotlin's
// primitive types, String and Unit.
package W3;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;

public class W_2 {
    /**
     * Keyed by Java Class and left mutable here, where kotlinx.serialization keeps a read-only
     * table keyed by KClass that also covers arrays, unsigned types and more.
     */
    public static Map a = new HashMap();

    static {
        a.put(Character.class, new PrimitiveSerializer(new V_2("kotlin.Char", U3.d_2.CHAR)));
        a.put(Byte.class, new PrimitiveSerializer(new V_2("kotlin.Byte", U3.d_2.BYTE)));
        a.put(Short.class, new PrimitiveSerializer(new V_2("kotlin.Short", U3.d_2.SHORT)));
        a.put(Integer.class, new PrimitiveSerializer(E_2.b));
        a.put(Long.class, new PrimitiveSerializer(new V_2("kotlin.Long", U3.d_2.LONG)));
        a.put(Float.class, new PrimitiveSerializer(new V_2("kotlin.Float", U3.d_2.FLOAT)));
        a.put(Double.class, new PrimitiveSerializer(new V_2("kotlin.Double", U3.d_2.DOUBLE)));
        a.put(Boolean.class, new PrimitiveSerializer(f_2.b));
        a.put(String.class, b0.a);
        a.put(Unit.class, new v_2("kotlin.Unit", Unit.INSTANCE, new Annotation[0]));
    }
}
