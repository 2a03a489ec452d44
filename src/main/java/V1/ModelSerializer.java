/*
 * Works entirely by reflection. The constructor collects the public instance fields, inherited
 * ones included, sorts them by name and describes each one by its type's name. write copies each
 * field's value into the JSON object under the field's name. read creates an instance through the
 * public no-argument constructor and sets back only the fields present. Both directions share one
 * field list fixed at construction, so they always cover the same fields.
 */
package V1;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The serializer of a model class: its descriptor is named after the class and lists the class's
 * public fields, which it writes to and reads from a JSON object.
 */
public final class ModelSerializer implements S3.a_2 {
    public final Class<?> type;
    private final List<Field> fields = new ArrayList<>();
    private final U3.f_2 descriptor;

    public ModelSerializer(Class<?> type) {
        this.type = type;
        U3.a_2 builder = new U3.a_2(type.getName());
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        // getFields returns fields in no fixed order, so sorting by name keeps the descriptor
        // stable; for example, id always comes before timestamp.
        fields.sort(Comparator.comparing(Field::getName));
        for (Field field : fields) {
            // Each element is named after its field and described by its type's name, such as long
            // for timestamp, supplied only when asked for.
            U3.a_2.b(builder, field.getName(), () -> field.getType().getName(), 12);
        }
        // The element count is the number of fields, for example 2 for an a0_2 event with id and
        // timestamp.
        descriptor = new U3.f_2(type.getName(), U3.j_2.d, fields.size(), Collections.emptyList(), builder);
    }

    @Override
    public U3.e e() {
        return descriptor;
    }

    void write(Object value, JSONObject json) throws JSONException, IllegalAccessException {
        for (Field field : fields) {
            // org.json's put removes the key for a null value, so a null field is absent from the
            // output, and on read the field keeps its default.
            json.put(field.getName(), field.get(value));
        }
    }

    Object read(JSONObject json) throws ReflectiveOperationException {
        // Needs a public no-argument constructor. Otherwise getConstructor throws, and the codec
        // wraps that in IllegalArgumentException.
        Object value = type.getConstructor().newInstance();
        for (Field field : fields) {
            // Absent keys are skipped, so such a field keeps whatever the constructor left, for
            // example 0 for a long.
            if (!json.has(field.getName())) {
                continue;
            }
            Class<?> fieldType = field.getType();
            if (fieldType == long.class) {
                // The opt getters convert rather than throw. A string "5" becomes 5, and a value
                // that cannot be converted gives 0, false or NaN.
                field.setLong(value, json.optLong(field.getName()));
            } else if (fieldType == int.class) {
                field.setInt(value, json.optInt(field.getName()));
            } else if (fieldType == boolean.class) {
                field.setBoolean(value, json.optBoolean(field.getName()));
            } else if (fieldType == double.class) {
                field.setDouble(value, json.optDouble(field.getName()));
            } else {
                // Every other type gets null for a JSON null, and otherwise the value's string
                // form, which suits String fields such as id.
                field.set(value, json.isNull(field.getName()) ? null : json.optString(field.getName()));
            }
        }
        return value;
    }
}
