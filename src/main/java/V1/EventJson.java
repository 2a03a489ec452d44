/*
 * Builds both directions on org.json. c fills a JSONObject and returns its text, and b parses text
 * and has a ModelSerializer fill a new instance. Whatever serializer the lookup ends with must be
 * a ModelSerializer, or the cast fails. JSON and reflection failures are rethrown as
 * IllegalArgumentException, so callers handle one unchecked type.
 */
package V1;

import app.purchases.util.PurchasesHelpers;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON codec of events. For a polymorphic base it writes the subclass's serial name under the
 * class discriminator, and finds the subclass serializer in its module: by class to encode, by
 * serial name to decode.
 */
public final class EventJson implements V3.a_2, V3.d_2 {
    /**
     * Fixed at construction. Its d is the JSON key used for the discriminator, and its g is what
     * d() returns.
     */
    private final X3.h_2 config;

    public EventJson(X3.h_2 config) {
        this.config = config;
    }

    @Override
    public E1.U1_2 d() {
        return config.g;
    }

    public String c(S3.a_2 serializer, Object value) {
        try {
            JSONObject json = new JSONObject();
            S3.a_2 actual = serializer;
            if (serializer instanceof S3.d_2) {
                actual = PurchasesHelpers.getSerializerForValue((S3.d_2) serializer, this, value);
                // The discriminator is put before the model's fields, and the subclass is chosen
                // from the runtime value, not the declared base.
                json.put(config.d, actual.e().b());
            }
            ((ModelSerializer) actual).write(value, json);
            return json.toString();
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public Object b(S3.a_2 serializer, String text) {
        try {
            JSONObject json = new JSONObject(text);
            S3.a_2 actual = serializer;
            if (serializer instanceof S3.d_2) {
                // A missing key and a JSON null both give isNull true, so the lookup receives null
                // instead of getString throwing.
                String name = json.isNull(config.d) ? null : json.getString(config.d);
                actual = PurchasesHelpers.getSerializerByName((S3.d_2) serializer, this, name);
            }
            // A non-polymorphic serializer is used as given, so its input need not carry the
            // discriminator key.
            return ((ModelSerializer) actual).read(json);
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
