/*
 * Unit tests for the static helpers collected in PurchasesHelpers, one group of helpers per test:
 * dependency components and cycle detection, attribute error parsing, JSON tree conversion, config
 * sources, tokens, an attribute cache in SharedPreferences, event stores in files, serial
 * descriptors and polymorphic lookup, text view metrics, scroll measures, plugin registration and
 * reflection checks, Amazon receipts, prices, Parcel fields, deep equality and range checks. Each
 * test builds its own inputs, often through small local builders, and reads the results straight
 * back, so the tests share only the Robolectric application context. The last test implements
 * PurchasesHelpers itself to check onResult.
 */
package app.purchases.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import E1.ProductType;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.view.ActionMode;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.LongRange;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchasesHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a component that provides one class and needs another, with the given type value and
     * a factory that returns null.
     */
    private static g1.a_2 provider(Class<?> provides, Class<?> needs, int type) {
        return new g1.a_2(null, new HashSet<>(Collections.singleton(g1.q_2.a(provides))),
                new HashSet<>(Collections.singleton(g1.i_2.a(needs))), 0, type, deps -> null, new HashSet<>());
    }

    @Test
    public void componentsProvideTheirValueAndCyclesAreFound() {
        // The function passed in takes the Context, so the factory looks up the Context in the map
        // it is given and pairs the name with the function's result.
        g1.a_2 component = PurchasesHelpers.createComponent("sdk", c -> c.getPackageName());
        assertEquals(new A1.a_2("sdk", context.getPackageName()), component.f.create(Collections.singletonMap(Context.class, context)));
        g1.a_2 version = PurchasesHelpers.createVersionComponent("lib", "2.0");
        assertEquals(new A1.a_2("lib", "2.0"), version.f.create(Collections.emptyMap()));
        // A chain with no loop passes without an exception.
        PurchasesHelpers.detectCycles(new ArrayList<>(Arrays.asList(component, provider(String.class, A1.a_2.class, 1))));
        // Two components that each need what the other provides form a cycle, which raises g1.j_2
        // with the cycle listed in brackets in its message.
        g1.j_2 cycle = assertThrows(g1.j_2.class, () -> PurchasesHelpers.detectCycles(new ArrayList<>(Arrays.asList(
                provider(String.class, Integer.class, 0), provider(Integer.class, String.class, 0)))));
        assertTrue(cycle.getMessage().startsWith("Dependency cycle detected: ["));
        // Two components that provide the same class are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.detectCycles(new ArrayList<>(Arrays.asList(
                provider(String.class, Integer.class, 0), provider(String.class, Long.class, 0)))));
    }

    @Test
    public void attributeErrorsAndEmptyOfferingsMessages() throws Exception {
        // Under attributes_error_response only entries with both key_name and message are kept,
        // and the outer code is not copied onto them.
        List<Q1.U_2> nested = PurchasesHelpers.parseAttributeErrors(new JSONObject("{\"code\":7,\"attributes_error_response\":"
                + "{\"attribute_errors\":[{\"key_name\":\"$email\",\"message\":\"bad\"},{\"key_name\":\"x\"}]}}"));
        assertEquals(1, nested.size());
        assertEquals("$email", nested.get(0).keyName);
        assertNull(nested.get(0).code);
        // When attribute_errors sits at the top level, the outer code 7 is attached to each entry.
        assertEquals(Integer.valueOf(7), PurchasesHelpers.parseAttributeErrors(new JSONObject(
                "{\"code\":7,\"attribute_errors\":[{\"key_name\":\"k\",\"message\":\"m\"}]}")).get(0).code);
        // Null input gives an empty list rather than an exception.
        assertTrue(PurchasesHelpers.parseAttributeErrors(null).isEmpty());
        // The message depends on both the key's store and the configured store: a legacy key on
        // Amazon blames missing Amazon products, a Test Store key is named as such, and a STRIPE
        // key points to a store with no products.
        assertTrue(PurchasesHelpers.emptyOfferingsMessage(E1.ApiKeyStore.LEGACY, E1.Store.AMAZON)
                .startsWith("You have configured the SDK with an Amazon Appstore API key, but there are no Amazon Appstore products"));
        assertTrue(PurchasesHelpers.emptyOfferingsMessage(E1.ApiKeyStore.TEST_STORE, E1.Store.AMAZON).contains("a Test Store API key"));
        assertTrue(PurchasesHelpers.emptyOfferingsMessage(E1.ApiKeyStore.STRIPE, E1.Store.PLAY_STORE).contains("from a store that has no products"));
    }

    /**
     * The flag true marks a quoted string; number builds the same type with false, an unquoted
     * literal that is later read as a number or boolean.
     */
    private static X3.B_2 string(String s) {
        return new X3.B_2(s, true);
    }

    private static X3.B_2 number(String s) {
        return new X3.B_2(s, false);
    }

    /**
     * Builds a JSON object from alternating keys and values, keeping them in the given order; an
     * odd count of arguments would go past the array.
     */
    private static X3.x object(Object... entries) {
        Map<String, X3.l_2> map = new LinkedHashMap<>();
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], (X3.l_2) entries[i + 1]);
        }
        return new X3.x(map);
    }

    @Test
    public void jsonTreesBecomePlainValuesAndRules() {
        // Unquoted literals get the narrowest fitting type: 5 becomes an Integer, 9999999999 is
        // too big for int and becomes a Long, 1.5 a Float and true a Boolean; the JSON null
        // becomes a null value and the array an ArrayList.
        X3.x json = object("s", string("1"), "i", number("5"), "l", number("9999999999"), "f", number("1.5"),
                "b", number("true"), "n", X3.u_2.INSTANCE, "a", new X3.e(Collections.singletonList(number("2"))));
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("s", "1");
        map.put("i", 5);
        map.put("l", 9999999999L);
        map.put("f", 1.5f);
        map.put("b", true);
        map.put("n", null);
        map.put("a", new ArrayList<>(Collections.singletonList(2)));
        assertEquals(map, PurchasesHelpers.toSerializableValue(json));
        // An element that is not an object gives null instead of a map.
        assertNull(PurchasesHelpers.jsonObjectToMap(string("x")));
        Map<String, W1.RuleValue> rules = new LinkedHashMap<>();
        rules.put("s", new W1.StringValue("1"));
        rules.put("i", new W1.IntegerValue(5));
        rules.put("l", new W1.IntegerValue(9999999999L));
        rules.put("f", new W1.DecimalValue(1.5));
        rules.put("b", new W1.BooleanValue(true));
        rules.put("n", W1.NullValue.INSTANCE);
        // For rules the same tree maps to typed values: both 5 and 9999999999 become IntegerValue,
        // 1.5 a DecimalValue and null the NullValue singleton, while the array of numbers under a
        // is left out.
        assertEquals(new W1.ObjectValue(rules), PurchasesHelpers.toRulesDimension(json));
        // An array made only of objects becomes an ObjectListValue, and an array with any element
        // that is not an object gives null.
        assertEquals(new W1.ObjectListValue(Collections.singletonList(Collections.singletonMap("s", new W1.StringValue("x")))),
                PurchasesHelpers.toRulesDimension(new X3.e(Collections.singletonList(object("s", string("x"))))));
        assertNull(PurchasesHelpers.toRulesDimension(new X3.e(Arrays.asList(object(), string("x")))));
    }

    @Test
    public void configSourcesAreReadAndDeduplicated() {
        // Five API entries: the first three are complete, the fourth has a numeric url and the
        // fifth a priority that is not a number, so those two are skipped.
        X3.x api = object("sources", new X3.e(Arrays.asList(
                object("url", string("u1"), "priority", number("2"), "weight", number("5")),
                object("url", string("u1"), "priority", number("1"), "weight", number("1")),
                object("url", string("u1"), "priority", number("1"), "weight", number("3")),
                object("url", number("7"), "priority", number("1"), "weight", number("1")),
                object("url", string("u2"), "priority", string("high"), "weight", number("1")))));
        a2.c sources = new a2.c(Collections.singletonMap("api", new a2.h0(api)));
        List<a2.Z_2> found = PurchasesHelpers.getSourcesForPurpose(sources, a2.a0_2.API);
        assertEquals(Arrays.asList(new a2.Z_2("u1", 2, 5), new a2.Z_2("u1", 1, 1), new a2.Z_2("u1", 1, 3)), found);
        // Of the three u1 entries only (1, 3) survives: priority 2 loses to priority 1 despite its
        // weight 5, and of the two priority 1 entries the one with weight 3 is kept.
        assertEquals(Collections.singletonList(new a2.Z_2("u1", 1, 3)), PurchasesHelpers.deduplicateSources(found));
        // A null config returns the shared default a2.g_2.j itself rather than a new list.
        assertSame(a2.g_2.j, PurchasesHelpers.getSourcesForPurpose(null, a2.a0_2.API));
        // A purpose with no entries gives an empty list.
        assertTrue(PurchasesHelpers.getSourcesForPurpose(sources, a2.a0_2.BLOB).isEmpty());
    }

    @Test
    public void accessTokensAndTheRefreshBody() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("access_token", "a");
        params.put("refresh_token", "r");
        // A 200 result with both tokens parses, and idToken stays null when it is absent.
        X1.e0_2 tokens = PurchasesHelpers.parseAccessToken(new X1.HttpResult(200, params));
        assertEquals(Arrays.asList("a", "r", null), Arrays.asList(tokens.accessToken, tokens.refreshToken, tokens.idToken));
        // A non-200 status or an empty access_token gives null rather than a partly filled object.
        assertNull(PurchasesHelpers.parseAccessToken(new X1.HttpResult(401, params)));
        assertNull(PurchasesHelpers.parseAccessToken(new X1.HttpResult(200, Collections.singletonMap("access_token", ""))));
        // The refresh body asks for the refresh_token grant type.
        assertEquals("refresh_token", PurchasesHelpers.buildRefreshTokenBody("r").get("grant_type"));
    }

    @Test
    public void attributesCacheIsReadAndSaved() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("attributes", Context.MODE_PRIVATE);
        J1.k_2 cache = new J1.k_2(new cache.DeviceCache(prefs, "app"), "key");
        // The cache key prefix comes from the lazy value b; a user's entry is stored under the
        // prefix, a dot and the user id.
        String prefix = (String) cache.b.getValue();
        assertEquals(prefix + ".u2", PurchasesHelpers.attributesCacheKey(cache, "u2"));
        // Three stored shapes: a map of users under the bare prefix, a user entry that wraps its
        // values in attributes, and an entry that does not parse.
        prefs.edit().putString(prefix, "{\"u1\":{\"email\":\"old\"}}")
                .putString(prefix + ".u2", "{\"attributes\":{\"name\":\"n\"}}").putString(prefix + ".u3", "[").commit();
        Map<String, Map<String, Object>> read = PurchasesHelpers.readAttributesCache(cache);
        assertEquals(Collections.singletonMap("name", "n"), read.get("u2"));
        // The unparsable u3 entry reads as an empty map instead of failing the whole read.
        assertEquals(Collections.emptyMap(), read.get("u3"));
        LinkedHashMap<String, Map<String, Object>> updates = new LinkedHashMap<>();
        Map<String, Object> u1 = new LinkedHashMap<>();
        u1.put("email", "new");
        u1.put("age", 3);
        updates.put("u1", u1);
        SharedPreferences.Editor editor = prefs.edit();
        // The editor is only filled here, and nothing is stored until commit.
        PurchasesHelpers.saveAttributes(cache, updates, editor);
        editor.commit();
        JSONObject saved = new JSONObject(prefs.getString(prefix, null)).getJSONObject("u1");
        // After saving, u1 under the bare prefix keeps its stored email old and gains the new key
        // age with 3.
        assertEquals("old", saved.getString("email"));
        assertEquals(3, saved.getInt("age"));
        // Each attribute is stored with its value and its update time in epoch milliseconds, so
        // new Date(9) gives 9L.
        Map<String, Object> entry = PurchasesHelpers.toPrefsMap(Collections.singletonMap("email", new I2.SubscriberAttribute("email", "x", new Date(9)))).get("email");
        assertEquals(Arrays.asList("x", 9L), Arrays.asList(entry.get("value"), entry.get("updated_at_ms")));
        // newKey and keyNamed give equal keys for the same name, as do keyFor and preferenceKey,
        // while different names give different keys.
        assertEquals(PurchasesHelpers.newKey("k"), PurchasesHelpers.keyNamed("k"));
        assertEquals(PurchasesHelpers.keyFor("k"), PurchasesHelpers.preferenceKey("k"));
        assertNotEquals(PurchasesHelpers.newKey("k"), PurchasesHelpers.newKey("j"));
    }

    @Test
    public void eventStoresKeepEventsAsJsonLines() throws Exception {
        // All three stores below share this one temporary directory.
        M0.b_2 files = new M0.b_2(Files.createTempDirectory("events").toFile());
        C2.PaywallEvent paywallEvent = new C2.PaywallEvent();
        paywallEvent.paywallIdentifier = "p1";
        y1.z_2 paywalls = PurchasesHelpers.createPaywallEventStore(files);
        paywalls.append(paywallEvent);
        assertEquals("p1", ((C2.PaywallEvent) paywalls.read().get(0)).paywallIdentifier);
        y1.z_2 ads = PurchasesHelpers.createAdEventStore(files);
        ads.append(new V1.T_2());
        y1.z_2 events = PurchasesHelpers.createEventStore(files);
        events.append(new V1.W_2());
        // Each store reads back the subclass that was appended to it, so the stores do not mix
        // their events.
        assertEquals(V1.T_2.class, ads.read().get(0).getClass());
        assertEquals(V1.W_2.class, events.read().get(0).getClass());
        // One append leaves exactly one line in the events file.
        assertEquals(1, Files.readAllLines(events.file.toPath()).size());
    }

    @Test
    public void descriptorsAndSerializerLookup() {
        // Block that adds an id element and a count element to whatever builder it is given.
        Function1<U3.a_2, Unit> twoElements = builder -> {
            U3.a_2.b(builder, "id", W3.b0.b, 12);
            U3.a_2.b(builder, "count", W3.E_2.b, 12);
            return Unit.INSTANCE;
        };
        U3.f_2 item = PurchasesHelpers.buildSerialDescriptor("Item", new U3.e[0], twoElements);
        assertEquals(Arrays.asList("id", "count"), item.elementNames);
        // With an explicit kind the block still runs and gives two elements, while the builder
        // with no block has zero elements even when given type parameters.
        assertEquals(2, PurchasesHelpers.buildDescriptorWithKind("Items", U3.j_2.ENUM, new U3.e[0], twoElements).elementsCount);
        assertEquals(0, PurchasesHelpers.buildDescriptorNoBlock("None", U3.j_2.ENUM, new U3.e[]{item}).elementsCount);
        // A blank name is rejected, and so is kind U3.j_2.d in the builder with no block.
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.buildSerialDescriptor(" ", new U3.e[0], twoElements));
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.buildDescriptorNoBlock("C", U3.j_2.d, new U3.e[0]));
        // registerSerializer returns a descriptor with the requested name but rejects the names of
        // built-in primitive types, and its message names the existing PrimitiveSerializer.
        assertEquals("my.Type", PurchasesHelpers.registerSerializer("my.Type", U3.d_2.STRING).b());
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.registerSerializer("kotlin.String", U3.d_2.STRING));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.registerSerializer("kotlin.Long", U3.d_2.LONG))
                .getMessage().contains("there already exists PrimitiveSerializer."));
        X3.h_2 json = new X3.h_2();
        // Kind 19 registers the V1.a0_2 subclasses in json.g, which both lookups below receive
        // through a supplier.
        new app.paywall.serializers.ValueMapper(19).invoke(json);
        kotlin.reflect.KClass base = Reflection.getOrCreateKotlinClass(V1.a0_2.class);
        S3.d_2 sealed = new S3.d_2("Event", base, new kotlin.reflect.KClass[]{Reflection.getOrCreateKotlinClass(V1.T_2.class)}, new S3.a_2[]{V1.T_2.Companion.serializer()});
        // Lookup by name finds V1.T_2 among the sealed serializer's own subclasses, and V1.W_2,
        // which it does not list, through the module filled by kind 19.
        assertSame(V1.T_2.Companion.serializer(), PurchasesHelpers.getSerializerByName(sealed, () -> json.g, "V1.T_2"));
        assertSame(V1.W_2.Companion.serializer(), PurchasesHelpers.getSerializerByName(sealed, () -> json.g, "V1.W_2"));
        // Lookup by value works in the same way, starting from the value's class.
        assertSame(V1.I_2.Companion.serializer(), PurchasesHelpers.getSerializerForValue(sealed, () -> json.g, new V1.I_2()));
        // An unknown name, or a value whose class is not registered, raises
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.getSerializerByName(sealed, () -> json.g, "V1.none"));
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.getSerializerForValue(sealed, () -> json.g, "text"));
        Function1<Object, Object> fallback = name -> V1.Z_2.Companion.serializer();
        // Putting a default function for the base into map e makes unknown names resolve through
        // it instead of throwing.
        json.g.e.put(base, fallback);
        assertSame(V1.Z_2.Companion.serializer(), PurchasesHelpers.getSerializerByName(sealed, () -> json.g, "V1.other"));
    }

    @Test
    public void textViewLayoutHelpers() {
        k.t_2 view = new k.t_2(context);
        // The metrics params copy the view's own break strategy.
        assertEquals(view.getBreakStrategy(), PurchasesHelpers.getTextMetricsParams(view).breakStrategy);
        PurchasesHelpers.setFirstBaselineToTopHeight(view, 40);
        assertEquals(40, view.getFirstBaselineToTopHeight());
        PurchasesHelpers.setLastBaselineToBottomHeight(view, 60);
        // The bottom padding is the requested distance minus the font's bottom metric, so 60
        // becomes 60 minus that value.
        assertEquals(60 - view.getPaint().getFontMetricsInt().bottom, view.getPaddingBottom());
        // Negative distances are rejected by both setters.
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.setLastBaselineToBottomHeight(view, -1));
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.setFirstBaselineToTopHeight(view, -1));
        ActionMode.Callback callback = new TextView(context).getCustomSelectionActionModeCallback();
        // The callback read from a fresh TextView comes back as the same object.
        assertSame(callback, PurchasesHelpers.wrapCustomSelectionCallback(callback, view));
    }

    @Test
    public void scrollExtentAndRange() {
        FrameLayout parent = new FrameLayout(context);
        View start = new View(context);
        View end = new View(context);
        parent.addView(start);
        parent.addView(end);
        // start spans 10 to 60 and end spans 100 to 300 inside a parent 500 high.
        parent.layout(0, 0, 100, 500);
        start.layout(0, 10, 100, 60);
        end.layout(0, 100, 100, 300);
        H1.c helper = new H1.c(parent);
        S.u_2 manager = new S.u_2(parent);
        S.D_2 state = new S.D_2(3);
        // The extent equals end's bottom minus start's top, 300 - 10 = 290.
        assertEquals(290, PurchasesHelpers.computeScrollExtent(state, helper, start, end, manager, true));
        // With the last flag false, the range is the count the state was built with, 3.
        assertEquals(3, PurchasesHelpers.computeScrollRange(state, helper, start, end, manager, false));
        // A missing end view, or a state with a count of zero, gives 0.
        assertEquals(0, PurchasesHelpers.computeScrollExtent(state, helper, start, null, manager, true));
        assertEquals(0, PurchasesHelpers.computeScrollRange(new S.D_2(0), helper, start, end, manager, false));
        // With S.v_2 layout params on start and the last flag true, the range computation throws
        // NullPointerException.
        start.setLayoutParams(new S.v_2(100, 50));
        assertThrows(NullPointerException.class, () -> PurchasesHelpers.computeScrollRange(state, helper, start, end, manager, true));
    }

    /**
     * Throws any throwable without declaring it, so a lambda can raise the checked
     * ClassNotFoundException.
     */
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Test
    public void pluginsReflectionAndReceipts() {
        R2.c engine = new R2.c();
        PurchasesHelpers.registerPlugins(engine);
        // The engine is handed to the generated plugin registrant, which records it.
        assertTrue(io.flutter.plugins.GeneratedPluginRegistrant.registered.contains(engine));
        // validateReflection returns the check's own result; a ClassNotFoundException thrown by
        // the check gives false instead of propagating, and a null name is accepted.
        assertTrue(PurchasesHelpers.validateReflection("check", () -> true));
        assertFalse(PurchasesHelpers.validateReflection("check", () -> false));
        Function0<Boolean> missing = () -> {
            PurchasesHelpersTest.<RuntimeException>sneakyThrow(new ClassNotFoundException());
            return true;
        };
        assertFalse(PurchasesHelpers.validateReflection(null, missing));
        com.amazon.device.iap.model.Receipt receipt = new com.amazon.device.iap.model.Receipt("r1",
                com.amazon.device.iap.model.ProductType.SUBSCRIPTION, new Date(5), null);
        // A subscription receipt maps to SUBS, with the receipt date as purchase time in
        // milliseconds, the receipt id as token, and the user id and marketplace copied over.
        w2.StoreTransaction transaction = PurchasesHelpers.amazonReceiptToTransaction(receipt, "pro", null, w2.PurchaseState.PURCHASED,
                new com.amazon.device.iap.model.UserData("u", "US"));
        assertEquals(Arrays.asList(ProductType.SUBS, true, 5L, "r1", "u", "US", w2.PurchaseType.AMAZON_PURCHASE), Arrays.asList(transaction.type,
                transaction.isAutoRenewing, transaction.purchaseTime, transaction.purchaseToken, transaction.storeUserId,
                transaction.marketplace, transaction.purchaseType));
        // A receipt whose second date is set is not auto-renewing; the first receipt, with that
        // date null, was.
        assertFalse(PurchasesHelpers.amazonReceiptToTransaction(new com.amazon.device.iap.model.Receipt("r2",
                com.amazon.device.iap.model.ProductType.SUBSCRIPTION, new Date(5), new Date(6)), "pro", null,
                w2.PurchaseState.PURCHASED, new com.amazon.device.iap.model.UserData("u", "US")).isAutoRenewing);
    }

    @Test
    public void pricesAndBillingLogs() {
        // Prices come in millionths and extra digits are dropped rather than rounded: 1,999,999 is
        // 1.999999 and shows as $1.99, while 150,500,000 yen is 150.5 and shows as ¥150.
        assertEquals("$1.99", PurchasesHelpers.formatPrice(1_999_999, "USD", Locale.US).formatted);
        assertEquals("¥150", PurchasesHelpers.formatPrice(150_500_000, "JPY", Locale.US).formatted);
        Q2.F_2 logger = new Q2.F_2(Reflection.getOrCreateKotlinClass(Object.class));
        i0.i_2 result = new i0.i_2(3, "unavailable");
        // The logged entry keeps the response code and the result object, with operation 29
        // recorded for the argument 1.
        PurchasesHelpers.logBillingResult(3, result, logger, 1);
        i0.I_2 entry = logger.entries.get(0);
        assertEquals(Arrays.asList(3, 29, result), Arrays.asList(entry.responseCode, entry.operation, entry.result));
    }

    @Test
    public void parcelFieldsCarryHeaders() {
        Parcel parcel = Parcel.obtain();
        // A null string writes nothing, not even a header.
        PurchasesHelpers.writeString(parcel, 2, null);
        assertEquals(0, parcel.dataSize());
        // A string field writes a header int with 0xFFFF in the high half and field id 2 in the
        // low half, then a length int, then the string.
        PurchasesHelpers.writeString(parcel, 2, "hi");
        int end = parcel.dataPosition();
        PurchasesHelpers.writeVersionedInt(parcel, 2, 3);
        PurchasesHelpers.writeParcelableList(parcel, 4, Collections.singletonList(null));
        parcel.setDataPosition(0);
        assertEquals(0xFFFF0002, parcel.readInt());
        // The length counts only the bytes after the header and length ints, so it is end minus 8.
        assertEquals(end - 8, parcel.readInt());
        assertEquals("hi", parcel.readString());
        // writeVersionedInt writes one int with the value 3 in the high half and the id 2 in the
        // low half, with no separate length or body.
        assertEquals(0x00030002, parcel.readInt());
        assertEquals(0xFFFF0004, parcel.readInt());
        // The list field has a header for id 4 and a body 8 bytes long: the count 1, then 0 for
        // the null element.
        assertEquals(8, parcel.readInt());
        assertEquals(Arrays.asList(1, 0), Arrays.asList(parcel.readInt(), parcel.readInt()));
        parcel.recycle();
    }

    @Test
    public void deepEqualityAndHashing() {
        Object[] a = {new double[]{Double.NaN, -0.0}, Collections.singletonMap(new int[]{1}, Arrays.asList(1.0f, -0.0f))};
        Object[] b = {new double[]{Double.NaN, 0.0}, Collections.singletonMap(new int[]{1}, Arrays.asList(1.0f, 0.0f))};
        // Deep equality treats NaN as equal to NaN and -0.0 as equal to 0.0, and looks inside
        // arrays, maps with array keys and lists; the hash codes agree for the same pair.
        assertTrue(PurchasesHelpers.deepEquals(a, b));
        assertEquals(PurchasesHelpers.deepHashCode(a), PurchasesHelpers.deepHashCode(b));
        // Lists of different lengths, or primitive arrays with different contents, are unequal.
        assertFalse(PurchasesHelpers.deepEquals(Arrays.asList(1, 2), Arrays.asList(1)));
        assertFalse(PurchasesHelpers.deepEquals(new long[]{1}, new long[]{2}));
        assertTrue(PurchasesHelpers.floatEquals(Float.NaN, Float.NaN));
        assertFalse(PurchasesHelpers.doubleEquals(1.0, 2.0));
    }

    @Test
    public void rangesAndSmallChecks() throws Exception {
        // Long.MAX_VALUE clamps to 4611686018427387903, which is 2^62 - 1, and Long.MIN_VALUE to
        // its negative.
        assertEquals(4611686018427387903L, PurchasesHelpers.clampToSafeLong(Long.MAX_VALUE));
        assertEquals(-4611686018427387903L, PurchasesHelpers.clampToSafeLong(Long.MIN_VALUE));
        // The end of rangeUntil is excluded, so 2 until 5 ends at 4, and an end of
        // Integer.MIN_VALUE gives an empty range.
        assertEquals(4, PurchasesHelpers.rangeUntil(2, 5).getLast());
        assertTrue(PurchasesHelpers.rangeUntil(0, Integer.MIN_VALUE).isEmpty());
        // Values are clamped into the range, and an empty range such as 3..1 is rejected.
        assertEquals(3, PurchasesHelpers.coerceToRange(5, new LongRange(1, 3)));
        assertEquals(1, PurchasesHelpers.coerceToRange(-5, new LongRange(1, 3)));
        assertThrows(IllegalArgumentException.class, () -> PurchasesHelpers.coerceToRange(5, new LongRange(3, 1)));
        // A toIndex equal to the size is allowed, while one past it throws.
        PurchasesHelpers.checkToIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> PurchasesHelpers.checkToIndex(4, 3));
        // Non-ASCII letters such as é count as letters.
        assertTrue(PurchasesHelpers.containsLetter("12é"));
        assertFalse(PurchasesHelpers.containsLetter("123"));
        // trim returns String, which matches; length returns int, which does not match the KClass
        // built from Integer.
        assertTrue(PurchasesHelpers.returnTypeMatches(String.class.getMethod("trim"), Reflection.getOrCreateKotlinClass(String.class)));
        assertFalse(PurchasesHelpers.returnTypeMatches(String.class.getMethod("length"), Reflection.getOrCreateKotlinClass(Integer.class)));
        int[] calls = {0};
        kotlin.Lazy<Object> lazy = PurchasesHelpers.createLazy(LazyThreadSafetyMode.NONE, () -> ++calls[0]);
        // The lazy runs its block once: two reads give the same value, and the counter ends at 1.
        assertEquals(lazy.getValue(), lazy.getValue());
        assertEquals(1, calls[0]);
    }

    @Test
    public void onResultReportsOrRunsTheAction() {
        List<Object> got = new ArrayList<>();
        // Only getAction and getResultCallback matter here, and both record into got; the other
        // members do nothing or return null.
        PurchasesHelpers helpers = new PurchasesHelpers() {
            public void begin() { }
            public boolean isReady() { return true; }
            public void setEnabled(boolean enabled) { }
            public void flush() { }
            public void finish() { }
            public void write(byte[] bytes, int offset, int length) { }
            public Function0<Unit> getAction() { return () -> { got.add("action"); return Unit.INSTANCE; }; }
            public Function1<Boolean, Unit> getResultCallback() { return ok -> { got.add(ok); return Unit.INSTANCE; }; }
            public a4.a_2 getState() { return null; }
            public b4.n getNode() { return null; }
            public void setState(a4.a_2 state) { }
        };
        // The four codes leave only three recorded effects, true, false and then the action, so
        // one code touches neither the callback nor the action.
        for (int code : new int[]{-2, -1, 1, 0}) {
            helpers.onResult(code);
        }
        assertEquals(Arrays.asList(true, false, "action"), got);
    }
}
