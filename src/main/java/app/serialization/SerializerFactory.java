/*
 * Produces one object per invoke call, chosen by the kind fixed at construction, so one class can
 * back many lazy delegates, such as CustomerCenterEventType with kind 0. Most branches build
 * objects from the W3, x2 and y2 types; case 3 alone returns a Handler bound to the main looper.
 * Each call builds a new object, and any kind outside 0 to 28 takes the default branch.
 */
package app.serialization;

import L2.f_2;

import W3.G_2;
import W3.O_2;
import W3.b0;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import x2.C_2;
import x2.E_2;
import x2.H_2;
import x2.o_2;
import x2.v_2;
import x2.y_2;

import y2.I_2;
import y2.M_2;
import y2.S0_2;
import y2.V0_2;
import y2.Z0_2;
import y2.m0_2;
import y2.m_2;
import y2.n2_2;
import y2.s_2;
import y2.t_2;
import y2.u_2;
import y2.w0_2;

import z2.d1_2;
import z2.f0_2;

public final class SerializerFactory implements Function0<Object> {
    /**
     * Selects the switch branch; it is never range-checked, so unknown values fall to the default.
     */
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The names array is parallel to values(): IMPRESSION pairs with
                // "customer_center_impression" and SURVEY_OPTION_CHOSEN with the survey name. The
                // annotation array has one null per constant, so a new constant needs a name and a
                // null at the same position.
                return O_2.d("com.revenuecat.purchases.customercenter.events.CustomerCenterEventType", CustomerCenterEventType.values(), new String[]{"customer_center_impression", "customer_center_survey_option_chosen"}, new Annotation[][]{null, null});
            case 1:
                return w2.d_2.Companion.serializer();
            case 2:
                // Four wire names match the four constants of w2.d_2 in declaration order; both
                // arrays must keep the length of values().
                return O_2.d("com.revenuecat.purchases.models.Checksum.Algorithm", w2.d_2.values(), new String[]{"sha256", "sha384", "sha512", "md5"}, new Annotation[][]{null, null, null, null});
            case 3:
                // The Handler is tied to the main looper whatever thread invokes this, so its
                // posts run on the main thread.
                return new Handler(Looper.getMainLooper());
            case 4:
                return new G_2(b0.a, C_2.a);
            case 5:
                b0 keySerializer = b0.a;
                // b0.a is reused as the first argument of both the outer and the inner G_2, and
                // the inner G_2 is the outer second argument.
                return new G_2(keySerializer, new G_2(keySerializer, C_2.a));
            case 6:
                // Cases 6 and 10 build the same construction, as do 13 and 25, but each call still
                // yields a separate instance.
                return new W3.c(b0.a);
            case 7:
                return new G_2(b0.a, v_2.a);
            case 8:
                return new G_2(b0.a, o_2.a);
            case 9:
                return new W3.c(y_2.a);
            case 10:
                return new W3.c(b0.a);
            case 11:
                return new W3.c(E_2.a);
            case 12:
                return new G_2(b0.a, H_2.a);
            case 13:
                return new W3.c(d1_2.a);
            case 14:
                return new f_2(f0_2.Companion.serializer(S0_2.a));
            case 15:
                // Each W3.v_2 takes a qualified name, a singleton INSTANCE and an empty annotation
                // array; cases 15 to 22 differ only in that name and instance.
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.CloseWorkflow", m_2.INSTANCE, new Annotation[0]);
            case 16:
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.NavigateBack", y2.o_2.INSTANCE, new Annotation[0]);
            case 17:
                return M_2.Companion.serializer();
            case 18:
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.RestorePurchases", s_2.INSTANCE, new Annotation[0]);
            case 19:
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.Unknown", t_2.INSTANCE, new Annotation[0]);
            case 20:
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Action.WorkflowTrigger", u_2.INSTANCE, new Annotation[0]);
            case 21:
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.CustomerCenter", y2.y_2.INSTANCE, new Annotation[0]);
            case 22:
                return new W3.v_2("com.revenuecat.purchases.paywalls.components.ButtonComponent.Destination.Unknown", I_2.INSTANCE, new Annotation[0]);
            case 23:
                return new W3.c(n2_2.a);
            case 24:
                return new f_2(f0_2.Companion.serializer(V0_2.a));
            case 25:
                return new W3.c(d1_2.a);
            case 26:
                return m0_2.Companion.serializer();
            case 27:
                return O_2.d("com.revenuecat.purchases.paywalls.components.CountdownComponent.CountFrom", m0_2.values(), new String[]{"days", "hours", "minutes"}, new Annotation[][]{null, null, null});
            case 28:
                // Unlike the other W3.v_2 branches, this one passes the short name
                // "fallback_header" rather than a qualified class name.
                return new W3.v_2("fallback_header", w0_2.INSTANCE, new Annotation[0]);
            default:
                // Covers kind 29 and above as well as negative kinds.
                return new f_2(f0_2.Companion.serializer(Z0_2.a));
        }
    }
}
