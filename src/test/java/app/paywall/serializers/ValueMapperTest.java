/*
 * Drives ValueMapper, a function object whose integer kind selects one of many small jobs, through
 * each kind and checks what comes back. Kinds map enum constants to lowercase wire strings,
 * percent-encode text, render JSON entries and bytes, parse JSON, match files by name, log errors,
 * fill serial descriptor builders, configure Json builders and encode or decode events through a
 * polymorphic base. Every test goes through map, so each call builds a new mapper and no mapper
 * state carries from one call to the next.
 */
package app.paywall.serializers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.error.ErrorCode;
import app.error.PurchasesError;
import java.io.File;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Reflection;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueMapperTest {
    /**
     * Builds a fresh mapper for the given kind and applies it once, returning whatever that kind
     * produces, which may be null.
     */
    private static Object map(int kind, Object value) {
        return new ValueMapper(kind).invoke(value);
    }

    @Test
    public void valuesMapToTheirWireStrings() {
        assertEquals("deferred", map(0, w2.G_2.DEFERRED));
        // Each INSTANCE holder pairs a default value with a mapper; applying the mapper to its own
        // default checks that the default renders to the expected string.
        assertEquals("without_proration", LowercaseValueMapperAlt.INSTANCE.mapper.invoke(LowercaseValueMapperAlt.INSTANCE.defaultValue));
        assertEquals("deferred", LowercaseValueMapper.INSTANCE.mapper.invoke(LowercaseValueMapper.INSTANCE.defaultValue));
        assertEquals("edge_to_edge", map(2, B2.d_2.EdgeToEdge));
        assertEquals("italic", map(3, B2.e0_2.ITALIC));
        assertEquals("semibold", map(4, B2.i0_2.SEMI_BOLD));
        assertEquals("extra_bold", map(4, B2.i0_2.EXTRA_BOLD));
        assertEquals("unknown", map(12, E1.Store.UNKNOWN_STORE));
        assertEquals("rc_billing", map(12, E1.Store.RC_BILLING));
        // Kinds 4 and 16 render the same constant differently, semibold against semi_bold, so the
        // two kinds cannot be swapped.
        assertEquals("semi_bold", map(16, B2.i0_2.SEMI_BOLD));
        // Kind 24 percent-encodes its text: the space becomes %20 and the slash becomes %2F.
        assertEquals("a%20b%2Fc", map(24, "a b/c"));
        // Kind 26 renders one object entry as key and value: the key's inner quote is escaped, and
        // in the array the element built with true keeps its quotes while the one built with false
        // is written bare, giving ["x",1].
        assertEquals("\"a\\\"b\":[\"x\",1]", map(26, new AbstractMap.SimpleEntry<>("a\"b",
                new X3.e(Arrays.asList(new X3.B_2("x", true), new X3.B_2("1", false))))));
        // Kind 28 writes the unsigned value of a byte as two lowercase hex digits, so -1 gives ff
        // and 10 gives the zero-padded 0a.
        assertEquals("ff", map(28, (byte) -1));
        assertEquals("0a", map(28, (byte) 10));
    }

    @Test
    public void smallJobs() {
        // Kind 13 ignores its argument, and only the lower bound of 65536 on the Integer it
        // returns is checked.
        assertTrue((Integer) map(13, null) >= 65536);
        J3.v_2 dispatcher = new J3.v_2();
        // Kind 14 returns a J3.v_2 as the same object and gives null for any other o3.f_2.
        assertSame(dispatcher, map(14, dispatcher));
        assertNull(map(14, new o3.f_2() { }));
        // Kinds 5, 6 and 7 take no input and each returns an instance of one fixed class.
        assertEquals(B2.x0_2.class, map(5, null).getClass());
        assertEquals(B2.L0_2.class, map(6, null).getClass());
        assertEquals(B2.X0_2.class, map(7, null).getClass());
        List<String> logged = new ArrayList<>();
        Q1.Logger previous = Q1.J.a_5;
        // Swaps the shared static logger for one that records only the messages passed to d, so
        // the two error kinds below can be told apart by their text.
        Q1.J.a_5 = new Q1.Logger() {
            public void i(String tag, String msg) { }
            public void f(String tag, String msg) { }
            public void c(String tag, String msg) { }
            public void d(String msg, Throwable t) { logged.add(msg); }
        };
        PurchasesError error = new PurchasesError(ErrorCode.StoreProblemError, "down");
        map(11, error);
        map(27, error);
        // Puts the original logger back so that later tests do not log into this list.
        Q1.J.a_5 = previous;
        // Kind 11 logs the error's toString unchanged, while kind 27 wraps it in a sentence about
        // entitlement mappings; the list order is the order of the two calls.
        assertEquals(Arrays.asList(error.toString(), "Error updating product entitlement mappings. Error: " + error + "."), logged);
    }

    @Test
    public void jsonIsParsedAndItsErrorRethrown() throws Exception {
        assertEquals(2, ((org.json.JSONObject) map(15, "{\"a\":2}")).getInt("a"));
        // Malformed input is not swallowed: the JSONException from parsing reaches the caller.
        assertThrows(JSONException.class, () -> map(15, "{oops"));
    }

    @Test
    public void onlyRegularFilesWithAWholeMatchingNameMatch() throws Exception {
        File dir = Files.createTempDirectory("config").toFile();
        // The name is 64 characters of repeated ab; the .tmp file shares that prefix but not the
        // whole name, and the folder has another 64-character name.
        String hash = "ab".repeat(32);
        File blob = new File(dir, hash);
        assertTrue(blob.createNewFile());
        File partial = new File(dir, hash + ".tmp");
        assertTrue(partial.createNewFile());
        File folder = new File(dir, "cd".repeat(32));
        assertTrue(folder.mkdir());
        // Kind -1 gives true only for the regular file whose whole name matches; the longer name
        // and the directory both give false.
        assertEquals(true, map(-1, blob));
        assertEquals(false, map(-1, partial));
        assertEquals(false, map(-1, folder));
    }

    @Test
    public void descriptorBlocksListTheirElements() {
        U3.a_2 event = new U3.a_2("PaywallEvent.Data");
        // Kind 8 fills the PaywallEvent.Data builder with 17 elements; element 1 is
        // presentedOfferingContext, and b() on its descriptor gives the serial name
        // PresentedOfferingContext.
        map(8, event);
        assertEquals(17, event.c.size());
        assertEquals("presentedOfferingContext", event.c.get(1));
        assertEquals("PresentedOfferingContext", event.descriptors.get(1).b());
        // The static descriptor E1.O0_2.d lists the eight context elements in this order, the same
        // order the optional flags of kind 10 are checked in below.
        assertEquals(Arrays.asList("offeringIdentifier", "placementIdentifier", "targetingContext", "checkpointIdentifier",
                "traceId", "workflowId", "stepId", "blobRef"), ((U3.f_2) E1.O0_2.d).elementNames);
        U3.a_2 context = new U3.a_2("Context");
        map(10, context);
        // Kind 10 marks the first three context elements required and the last five optional.
        assertEquals(Arrays.asList(false, false, false, true, true, true, true, true), context.optional);
        U3.a_2 json = new U3.a_2("JsonElement");
        map(25, json);
        // Kind 25 adds the JsonElement cases to the builder, with the JsonArray descriptor at
        // index 4.
        assertEquals("kotlinx.serialization.json.JsonArray", json.descriptors.get(4).b());
    }

    @Test
    public void jsonBuildersAreConfigured() {
        X3.h_2 plain = new X3.h_2();
        // Kind 9 switches flag b on and leaves flag a off.
        map(9, plain);
        assertTrue(plain.b);
        assertFalse(plain.a);
        X3.h_2 tagged = new X3.h_2();
        // Kind 18 sets the class discriminator key to discriminator and registers V1.s_2 under its
        // own name in the by-name table for base V1.F_2.
        map(18, tagged);
        assertEquals("discriminator", tagged.d);
        Map byName = (Map) tagged.g.d.get(Reflection.getOrCreateKotlinClass(V1.F_2.class));
        assertSame(V1.s_2.Companion.serializer(), byName.get("V1.s_2"));
        X3.h_2 events = new X3.h_2();
        map(19, events);
        // Kind 19 registers six subclasses under base V1.a0_2.
        assertEquals(6, ((Map) events.g.b.get(Reflection.getOrCreateKotlinClass(V1.a0_2.class))).size());
    }

    @Test
    public void eventsEncodeAndDecodeThroughTheirBase() {
        V1.L_2 event = new V1.L_2();
        event.id = "e1";
        event.timestamp = 42;
        String json = (String) map(20, event);
        // Kind 20 encodes through the base type, so the type discriminator is written first and
        // the event's own fields follow.
        assertEquals("{\"type\":\"V1.L_2\",\"id\":\"e1\",\"timestamp\":42}", json);
        // Kinds 22 and 23 form a round trip: whatever kind 22 produces is fed to kind 23, which
        // rebuilds an event with the same id and timestamp.
        V1.L_2 back = (V1.L_2) map(23, map(22, event));
        assertEquals("e1", back.id);
        assertEquals(42, back.timestamp);
        // Kind 21 picks the subclass from the type field; a name that was never registered raises
        // IllegalArgumentException instead of returning null.
        assertEquals(V1.T_2.class, map(21, "{\"type\":\"V1.T_2\"}").getClass());
        assertThrows(IllegalArgumentException.class, () -> map(21, "{\"type\":\"V1.unknown\"}"));
    }
}
