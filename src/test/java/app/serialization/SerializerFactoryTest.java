/*
 * Checks, under Robolectric, what SerializerFactory and the companion serializer() methods hand
 * out: enum element names in order, one cached instance per serializer, and wrapper serializers
 * that hold the expected shared inner serializers. Every check casts the result to the exact type
 * it expects.
 */
package app.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializerFactoryTest {
    /**
     * A new factory is made on every call, so the assertSame on make(1) shows the shared instance
     * is kept outside any one factory object; kind 3 shows a kind may also yield a Handler instead
     * of a serializer.
     */
    private static Object make(int kind) {
        return new SerializerFactory(kind).invoke();
    }

    @Test
    public void enumSerializersNameTheirConstantsInOrder() {
        // The cast needs a U3.f_2 descriptor, so a serializer built another way fails with
        // ClassCastException before any assertion runs.
        U3.f_2 events = (U3.f_2) CustomerCenterEventType.Companion.serializer().e();
        assertTrue(events.b().endsWith(".customercenter.events.CustomerCenterEventType"));
        // List equality compares position by position, so this fixes both the serial names and
        // their order.
        assertEquals(Arrays.asList("customer_center_impression", "customer_center_survey_option_chosen"), events.elementNames);
        assertEquals(Arrays.asList("sha256", "sha384", "sha512", "md5"), ((U3.f_2) w2.d_2.Companion.serializer().e()).elementNames);
        assertEquals(Arrays.asList("days", "hours", "minutes"), ((U3.f_2) ((S3.a_2) make(26)).e()).elementNames);
        assertEquals(Arrays.asList("full_screen"), ((U3.f_2) FullScreenMode.Companion.serializer().e()).elementNames);
    }

    @Test
    public void companionsCacheOneSerializer() {
        assertSame(CustomerCenterEventType.Companion.serializer(), CustomerCenterEventType.Companion.serializer());
        assertSame(FullScreenMode.Companion.serializer(), FullScreenMode.Companion.serializer());
        assertSame(make(1), make(1));
    }

    @Test
    public void collectionsAndObjectsWrapTheirSerializers() {
        W3.G_2 nested = (W3.G_2) make(5);
        // These use assertSame, not assertEquals, so the inner serializers must be the shared
        // instances themselves; the value side of kind 5 is a second map.
        assertSame(W3.b0.a, nested.a);
        assertSame(x2.C_2.a, ((W3.G_2) nested.b).b);
        assertSame(W3.b0.a, ((W3.c) make(6)).a);
        assertSame(x2.y_2.a, ((W3.c) make(9)).a);
        assertSame(x2.H_2.a, ((W3.G_2) make(12)).b);
        assertEquals("z2.f0_2<y2.S0_2>", ((L2.f_2) make(14)).e().b());
        W3.v_2 close = (W3.v_2) make(15);
        assertSame(y2.m_2.INSTANCE, close.objectInstance);
        assertTrue(close.e().b().endsWith(".ButtonComponent.Action.CloseWorkflow"));
        assertEquals("fallback_header", ((W3.v_2) make(28)).e().b());
        assertEquals("z2.f0_2<y2.Z0_2>", ((L2.f_2) make(99)).e().b());
        assertSame(Looper.getMainLooper(), ((Handler) make(3)).getLooper());
    }
}
