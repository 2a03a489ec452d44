package V1;

import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON codec of events. For an abstract base it writes the subclass's serial name under the
 * class discriminator, and finds the subclass serializer in its module: by class to encode, by
 * serial name to decode.
 */
public final class EventJson {
    private final X3.h_2 config;

    public EventJson(X3.h_2 config) {
        this.config = config;
    }

    public String c(S3.a_2 serializer, Object value) {
        ModelSerializer actual = (ModelSerializer) serializer;
        try {
            JSONObject json = new JSONObject();
            if (Modifier.isAbstract(actual.type.getModifiers())) {
                y3.d_2 base = y3.p_2.a(actual.type);
                actual = (ModelSerializer) registered(config.g.b, base).get(Reflection.getOrCreateKotlinClass(value.getClass()));
                if (actual == null) {
                    W3.O_2.h(value.getClass().getSimpleName(), base);
                }
                json.put(config.d, actual.e().b());
            }
            actual.write(value, json);
            return json.toString();
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Object b(S3.a_2 serializer, String text) {
        ModelSerializer actual = (ModelSerializer) serializer;
        try {
            JSONObject json = new JSONObject(text);
            if (Modifier.isAbstract(actual.type.getModifiers())) {
                y3.d_2 base = y3.p_2.a(actual.type);
                String name = json.isNull(config.d) ? null : json.getString(config.d);
                actual = (ModelSerializer) registered(config.g.d, base).get(name);
                if (actual == null) {
                    W3.O_2.h(name, base);
                }
            }
            return actual.read(json);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map registered(Map module, y3.d_2 base) {
        Map subclasses = (Map) module.get(base);
        return subclasses != null ? subclasses : java.util.Collections.emptyMap();
    }
}
