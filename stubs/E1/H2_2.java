// Stand-in for kotlinx.serialization.json's deferred descriptors of the JsonElement serializers
// (kinds 25 to 29: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray).
package E1;

import U3.e;
import W3.V_2;
import kotlin.jvm.functions.Function0;

public class H2_2 implements Function0<Object> {
    private final int kind;

    public H2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 25:
                return new V_2("kotlinx.serialization.json.JsonPrimitive", U3.d_2.STRING);
            case 26:
                // JsonNull gets the STRING kind here, whereas kotlinx.serialization builds its
                // descriptor with SerialKind.ENUM.
                return new V_2("kotlinx.serialization.json.JsonNull", U3.d_2.STRING);
            case 27:
                return new V_2("kotlinx.serialization.json.JsonLiteral", U3.d_2.STRING);
            case 28:
                return (e) () -> "kotlinx.serialization.json.JsonObject";
            default:
                return (e) () -> "kotlinx.serialization.json.JsonArray";
        }
    }
}
