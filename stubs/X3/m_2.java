// Stand-in for kotlinx.serialization.json's element accessors (jsonPrimitive, jsonObject, *OrNull).
package X3;

public final class m_2 {
    public static B_2 i(l_2 element) {
        if (element instanceof B_2) {
            return (B_2) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonPrimitive");
    }

    public static x h(l_2 element) {
        if (element instanceof x) {
            return (x) element;
        }
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a JsonObject");
    }

    public static Boolean d(B_2 primitive) {
        String content = primitive.b();
        if ("true".equalsIgnoreCase(content)) {
            return Boolean.TRUE;
        }
        return "false".equalsIgnoreCase(content) ? Boolean.FALSE : null;
    }

    public static Integer g(B_2 primitive) {
        Long value = j(primitive);
        return value != null && value == value.intValue() ? value.intValue() : null;
    }

    public static Long j(B_2 primitive) {
        try {
            return Long.parseLong(primitive.b());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double e(B_2 primitive) {
        try {
            return Double.parseDouble(primitive.b());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
