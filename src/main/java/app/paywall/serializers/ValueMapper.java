/*
 * Packs many unrelated one-argument functions into a single Function1, chosen by the int kind
 * fixed at construction. Most kinds cast the argument to the one type they expect, so passing the
 * wrong type fails with ClassCastException. Kinds 0-4, 12, 16, 24, 26 and 28 turn values into
 * strings; 8, 10 and 25 register named elements on a descriptor builder; 9 and 17-19 set fields on
 * an h_2 builder; 20-23 pass a0_2 values or strings through V1.e0_2.l. Any kind outside 0-28,
 * including negatives, falls to the default, which tests a File. The two LowercaseValueMapper
 * classes hand kinds 0 and 1 to ValueMapping.
 */
package app.paywall.serializers;

import B2.L0_2;
import B2.X0_2;
import B2.e0_2;
import B2.i0_2;
import B2.x0_2;

import C2.t_2;

import E1.H2_2;
import E1.O0_2;
import E1.U1_2;
import E1.Store;

import J3.v_2;

import L2.j_2;

import Q1.J;

import V1.F_2;
import V1.I_2;
import V1.L_2;
import V1.P_2;
import V1.T_2;
import V1.W_2;
import V1.Z_2;
import V1.a0_2;
import V1.s_2;

import W3.E_2;
import W3.V_2;
import W3.b0;
import W3.f_2;

import X3.h_2;
import X3.o_2;

import Y3.B_2;

import app.error.PurchasesError;

import a2.d0_2;

import android.net.Uri;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KClass;

import org.json.JSONException;
import org.json.JSONObject;

import w2.G_2;

public final class ValueMapper implements Function1<Object, Object> {
    // selects which mapping invoke applies
    public final int kind;

    /**
     * No range check is made, so any int is accepted and values outside 0-28 select the File test
     * in invoke.
     */
    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // These are set only by cases 2 and 3 before their shared return; the other cases return
        // directly.
        String styleName;
        String fontStyleName;
        switch (this.kind) {
            case 0:
                G_2 value = (G_2) obj;
                return value.a.toLowerCase(Locale.ROOT);
            case 1:
                G_2 value2 = (G_2) obj;
                return value2.a.toLowerCase(Locale.ROOT);
            case 2:
                // A null argument makes the switch throw NullPointerException before any branch
                // runs, and the same holds for cases 3, 4 and 12.
                B2.d_2 presentationStyle = (B2.d_2) obj;
                switch (presentationStyle) {
                    case Overlay:
                        styleName = "overlay";
                        break;
                    // Each string is fixed per constant rather than derived from the name, as
                    // EdgeToEdge becomes edge_to_edge.
                    case EdgeToEdge:
                        styleName = "edge_to_edge";
                        break;
                    case Nested:
                        styleName = "nested";
                        break;
                    default:
                        // Only a constant missing from this switch reaches here. Adding a constant
                        // without a string makes invoke throw instead of returning a value.
                        throw new NoWhenBranchMatchedException();
                }
                return styleName;
            case 3:
                e0_2 fontStyle = (e0_2) obj;
                switch (fontStyle) {
                    case NORMAL:
                        fontStyleName = "normal";
                        break;
                    case ITALIC:
                        fontStyleName = "italic";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return fontStyleName;
            case 4:
                i0_2 fontWeight = (i0_2) obj;
                switch (fontWeight) {
                    case EXTRA_LIGHT:
                        return "extra_light";
                    case THIN:
                        return "thin";
                    case LIGHT:
                        return "light";
                    case REGULAR:
                        return "regular";
                    case MEDIUM:
                        return "medium";
                    // SEMI_BOLD maps to semibold without an underscore, so case 16's generic name
                    // lowercasing would give a different result here.
                    case SEMI_BOLD:
                        return "semibold";
                    case BOLD:
                        return "bold";
                    case EXTRA_BOLD:
                        return "extra_bold";
                    case BLACK:
                        return "black";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 5:
                // Cases 5 to 7 ignore the argument and return a new object on every call.
                return new x0_2();
            case 6:
                return new L0_2();
            case 7:
                return new X0_2();
            case 8:
                // Each call adds one named element to the builder, and every call here passes 12
                // as the last argument. displayMode, localeIdentifier and offeringIdentifier share
                // the b0.b descriptor, while the identifier and message fields take
                // serializer.e().
                U3.a_2 descriptorBuilder = (U3.a_2) obj;
                S3.a_2 serializer = t_2.b;
                U3.a_2.b(descriptorBuilder, "paywallIdentifier", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "presentedOfferingContext", O0_2.d, 12);
                U3.a_2.b(descriptorBuilder, "paywallRevision", E_2.b, 12);
                U3.a_2.b(descriptorBuilder, "sessionIdentifier", j_2.b, 12);
                V_2 descriptor = b0.b;
                U3.a_2.b(descriptorBuilder, "displayMode", descriptor, 12);
                U3.a_2.b(descriptorBuilder, "localeIdentifier", descriptor, 12);
                U3.a_2.b(descriptorBuilder, "darkMode", f_2.b, 12);
                U3.a_2.b(descriptorBuilder, "exitOfferType", t_2.d.e(), 12);
                U3.a_2.b(descriptorBuilder, "exitOfferingIdentifier", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "packageIdentifier", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "productIdentifier", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "errorCode", t_2.c.e(), 12);
                U3.a_2.b(descriptorBuilder, "errorMessage", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "offeringIdentifier", descriptor, 12);
                U3.a_2.b(descriptorBuilder, "workflowId", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "stepId", serializer.e(), 12);
                U3.a_2.b(descriptorBuilder, "traceId", serializer.e(), 12);
                return Unit.INSTANCE;
            case 9:
                // Sets b to true and a to false on the builder and returns Unit. Case 17 sets only
                // b and leaves a unchanged.
                h_2 jsonBuilder = (h_2) obj;
                jsonBuilder.b = true;
                jsonBuilder.a = false;
                return Unit.INSTANCE;
            case 10:
                // The first three elements pass 12 as the last argument and the last five pass 4.
                // serializer2.e() is called again for each element instead of being reused.
                U3.a_2 descriptorBuilder2 = (U3.a_2) obj;
                U3.a_2.b(descriptorBuilder2, "offeringIdentifier", b0.b, 12);
                S3.a_2 serializer2 = O0_2.b;
                U3.a_2.b(descriptorBuilder2, "placementIdentifier", serializer2.e(), 12);
                U3.a_2.b(descriptorBuilder2, "targetingContext", O0_2.c.e(), 12);
                U3.a_2.b(descriptorBuilder2, "checkpointIdentifier", serializer2.e(), 4);
                U3.a_2.b(descriptorBuilder2, "traceId", serializer2.e(), 4);
                U3.a_2.b(descriptorBuilder2, "workflowId", serializer2.e(), 4);
                U3.a_2.b(descriptorBuilder2, "stepId", serializer2.e(), 4);
                U3.a_2.b(descriptorBuilder2, "blobRef", serializer2.e(), 4);
                return Unit.INSTANCE;
            case 11:
                // Hands the error to J.g and discards any result, always returning Unit.
                J.g((PurchasesError) obj);
                return Unit.INSTANCE;
            case 12:
                Store store = (Store) obj;
                switch (store) {
                    case APP_STORE:
                        return "app_store";
                    case MAC_APP_STORE:
                        return "mac_app_store";
                    case PLAY_STORE:
                        return "play_store";
                    case STRIPE:
                        return "stripe";
                    case PROMOTIONAL:
                        return "promotional";
                    // UNKNOWN_STORE becomes unknown, not unknown_store, so this case also differs
                    // from case 16's name lowercasing.
                    case UNKNOWN_STORE:
                        return "unknown";
                    case AMAZON:
                        return "amazon";
                    case RC_BILLING:
                        return "rc_billing";
                    case EXTERNAL:
                        return "external";
                    case PADDLE:
                        return "paddle";
                    case TEST_STORE:
                        return "test_store";
                    case GALAXY:
                        return "galaxy";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 13:
                // random value from 65536 up to Integer.MAX_VALUE
                return Integer.valueOf(Random.Default.nextInt(2147418112) + 65536);
            case 14:
                o3.f_2 element = (o3.f_2) obj;
                // Acts as a type filter: a non-v_2 element gives null, and so does a null
                // argument, since instanceof is false for null.
                return element instanceof v_2 ? (v_2) element : null;
            case 15:
                try {
                    return new JSONObject((String) obj);
                } catch (JSONException exception) {
                    // JSONException is checked and invoke cannot declare it. It is rethrown as-is, not
                    // wrapped, so callers still see the original JSONException.
                    throw sneakyThrow(exception);
                }
            case 16:
                Enum enumValue = (Enum) obj;
                // Lowercases the constant's declared name, so PLAY_STORE becomes play_store.
                // Locale.ROOT keeps the result independent of the device locale.
                return enumValue.name().toLowerCase(Locale.ROOT);
            case 17:
                h_2 jsonBuilder2 = (h_2) obj;
                jsonBuilder2.b = true;
                return Unit.INSTANCE;
            case 18:
                h_2 jsonBuilder3 = (h_2) obj;
                // Registers four subclasses of F_2 under that base class, then applies the
                // registrations to the new module through t.
                U1_2 module = new U1_2();
                KClass baseClass = Reflection.getOrCreateKotlinClass(F_2.class);
                Q2.F_2 polymorphic = new Q2.F_2(baseClass);
                polymorphic.F(Reflection.getOrCreateKotlinClass(V1.p_2.class), V1.p_2.Companion.serializer());
                polymorphic.F(Reflection.getOrCreateKotlinClass(V1.f_2.class), V1.f_2.Companion.serializer());
                polymorphic.F(Reflection.getOrCreateKotlinClass(s_2.class), s_2.Companion.serializer());
                polymorphic.F(Reflection.getOrCreateKotlinClass(V1.E_2.class), V1.E_2.Companion.serializer());
                polymorphic.t(module);
                // The copy is built from module's five fields only after t(module) has run, so it
                // reflects that call.
                jsonBuilder3.g = new U1_2(module.a, module.b, module.c, module.d, module.e);
                // Only this case sets d, to discriminator. Case 19 leaves d at whatever value the
                // builder already holds.
                jsonBuilder3.d = "discriminator";
                jsonBuilder3.b = true;
                return Unit.INSTANCE;
            case 19:
                h_2 jsonBuilder4 = (h_2) obj;
                // Follows the same steps as case 18 but registers six subclasses under a0_2, then
                // sets a to false instead of setting d and b.
                U1_2 module2 = new U1_2();
                KClass baseClass2 = Reflection.getOrCreateKotlinClass(a0_2.class);
                Q2.F_2 polymorphic2 = new Q2.F_2(baseClass2);
                polymorphic2.F(Reflection.getOrCreateKotlinClass(T_2.class), T_2.Companion.serializer());
                polymorphic2.F(Reflection.getOrCreateKotlinClass(W_2.class), W_2.Companion.serializer());
                polymorphic2.F(Reflection.getOrCreateKotlinClass(I_2.class), I_2.Companion.serializer());
                polymorphic2.F(Reflection.getOrCreateKotlinClass(P_2.class), P_2.Companion.serializer());
                polymorphic2.F(Reflection.getOrCreateKotlinClass(L_2.class), L_2.Companion.serializer());
                polymorphic2.F(Reflection.getOrCreateKotlinClass(Z_2.class), Z_2.Companion.serializer());
                polymorphic2.t(module2);
                jsonBuilder4.g = new U1_2(module2.a, module2.b, module2.c, module2.d, module2.e);
                jsonBuilder4.a = false;
                return Unit.INSTANCE;
            case 20:
                a0_2 event = (a0_2) obj;
                // Case 22 repeats case 20 and case 23 repeats case 21. Each passes a0_2's
                // serializer to V1.e0_2.l, calling c with an event or b with a string whose result
                // is cast to a0_2.
                return V1.e0_2.l.c(a0_2.Companion.serializer(), event);
            case 21:
                String jsonString = (String) obj;
                return (a0_2) V1.e0_2.l.b(a0_2.Companion.serializer(), jsonString);
            case 22:
                a0_2 event2 = (a0_2) obj;
                return V1.e0_2.l.c(a0_2.Companion.serializer(), event2);
            case 23:
                String jsonString2 = (String) obj;
                return (a0_2) V1.e0_2.l.b(a0_2.Companion.serializer(), jsonString2);
            case 24:
                // Percent-encodes the string, so a b becomes a%20b, while letters and digits pass
                // through unchanged.
                return Uri.encode((String) obj);
            case 25:
                U3.a_2 descriptorBuilder3 = (U3.a_2) obj;
                // Adds five named elements, each wrapping an H2_2 built with a distinct number
                // from 25 to 29.
                U3.a_2.b(descriptorBuilder3, "JsonPrimitive", new o_2(new H2_2(25)), 12);
                U3.a_2.b(descriptorBuilder3, "JsonNull", new o_2(new H2_2(26)), 12);
                U3.a_2.b(descriptorBuilder3, "JsonLiteral", new o_2(new H2_2(27)), 12);
                U3.a_2.b(descriptorBuilder3, "JsonObject", new o_2(new H2_2(28)), 12);
                U3.a_2.b(descriptorBuilder3, "JsonArray", new o_2(new H2_2(29)), 12);
                return Unit.INSTANCE;
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                String key = (String) entry.getKey();
                X3.l_2 entryValue = (X3.l_2) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Writes the key through B_2.a, then a colon, then the value's own string form, so
                // the value is never handed to B_2.a.
                B_2.a(sb, key);
                sb.append(':');
                sb.append(entryValue);
                return sb.toString();
            case 27:
                // %s uses the error's toString, and the message goes to J.a_5.d with null as the
                // second argument.
                J.a_5.d(String.format("Error updating product entitlement mappings. Error: %s.", (PurchasesError) obj), null);
                return Unit.INSTANCE;
            case 28:
                // The mask turns a negative byte into 0-255 before formatting, so -1 gives ff
                // instead of a sign-extended value, and %02x pads 10 to 0a.
                return String.format("%02x", ((Byte) obj).byteValue() & 255);
            default:
                // A directory or missing path yields false without the name being checked.
                // Otherwise the result is true only when d0_2.a matches the file name.
                boolean isMatch = false;
                File file = (File) obj;
                if (file.isFile()) {
                    String fileName = file.getName();
                    if (d0_2.a.matches(fileName)) {
                        isMatch = true;
                    }
                }
                return Boolean.valueOf(isMatch);
        }
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler demands no handling.
        // The cast is unchecked and erased, so the original object is thrown, and the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
