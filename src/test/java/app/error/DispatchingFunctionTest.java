/*
 * Runs DispatchingFunction under Robolectric one kind at a time and checks what each kind hands to
 * callbacks, writes to preferences or logs. Callbacks append to got and the swapped-in log handler
 * appends to logged, so assertions compare both lists in order. Store-backed kinds use a
 * StoreClient built on a single-thread executor and the main looper, which settle drains before
 * results are checked.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import billing.BillingQuery;
import billing.ConfigRequest;
import billing.HistoryParams;
import billing.PurchasesParams;
import bridge.RewardRequest;
import cache.DeviceCache;
import common.LogConfig;
import common.LogUtils;
import config.ConfigWriter;
import coroutines.Completable;
import descriptors.ClassDescriptor;
import descriptors.DescriptorBuilder;
import elements.TreeNode;
import encoding.TreeEncoder;
import holders.Holder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import keyvalue.MutableEntries;
import listeners.ListenerHost;
import mappings.ProductEntitlementMapping;
import monitors.Monitor;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rewards.Reward;
import rewards.RewardOutcome;
import rewards.RewardResult;
import rewards.RewardWon;
import serializers.GeneratedDescriptor;
import serializers.ObjectSerializer;
import store.CallbackHolder;
import store.StoreClient;

@RunWith(RobolectricTestRunner.class)
public class DispatchingFunctionTest {
    /**
     * One store-problem error reused as input by most kinds, so assertions can compare it by
     * equality.
     */
    private final PurchasesError error = new PurchasesError(ErrorCode.StoreProblemError, "down");
    /**
     * Every callback in these tests appends here, so the list's order records the order of
     * delivery.
     */
    private final List<Object> got = new ArrayList<>();
    private final List<String> logged = new ArrayList<>();
    /**
     * Captured when the test instance is built, before recordLogs replaces the static handler, so
     * restore can put it back.
     */
    private final LogHandler previousHandler = LogUtils.handler;
    /**
     * Not final, because billingConfigAnswersOnce replaces it.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    @Before
    public void recordLogs() {
        // Debug, info and warn lines are recorded as tag: message, and errors as ERROR: message
        // with the throwable dropped.
        LogUtils.handler = new LogHandler() {
            public void debug(String tag, String msg) { logged.add(tag + ": " + msg); }
            public void info(String tag, String msg) { logged.add(tag + ": " + msg); }
            public void warn(String tag, String msg) { logged.add(tag + ": " + msg); }
            public void error(String msg, Throwable t) { logged.add("ERROR: " + msg); }
        };
    }

    @After
    public void restore() {
        LogUtils.handler = previousHandler;
        // Tests that change the static level must not leak it to later tests.
        LogConfig.level = LogLevel.INFO;
        executor.shutdownNow();
    }

    private Object invoke(int kind, Object payload, Object input) {
        return new DispatchingFunction(kind, payload).invoke(input);
    }

    @Test
    public void callbackKindsHandOnTheError() {
        // Kind 1 receives another DispatchingFunction, of kind 16, as its payload, so the error
        // passes through both before reaching got.
        invoke(0, (kotlin.jvm.functions.Function0<Object>) () -> got.add("action"), error);
        invoke(1, new DispatchingFunction(16, (callbacks.ErrorCallback) got::add), error);
        invoke(3, new CallbackHolder((bridge.ErrorHandler) got::add), error);
        // Kind 6 takes a map, not an error, and passes it on unchanged.
        invoke(6, (DeviceIdentifiersCallback) got::add, Collections.singletonMap("id", "1"));
        invoke(7, (flows.ResultReporter) (e, flag, list) -> got.add(Arrays.asList(e, flag, list)), error);
        invoke(4, new ErrorRelay((FailureCallback) got::add), error);
        assertEquals(Arrays.asList("action", error, error, Collections.singletonMap("id", "1"),
                Arrays.asList(error, false, Collections.emptyList()), error), got);
        // Only one of the six kinds logs, so a single ERROR line is expected.
        assertEquals(Collections.singletonList("ERROR: " + error), logged);
    }

    @Test
    public void receiptErrorBecomesInvalidReceipt() {
        // Kind 8 replaces the error: the code becomes InvalidReceiptError, and the message ends
        // with "Error: " plus the original error's text.
        invoke(8, (ReceiptErrorCallback) got::add, error);
        PurchasesError replaced = (PurchasesError) got.get(0);
        assertEquals(ErrorCode.InvalidReceiptError, replaced.code);
        assertTrue(replaced.message.endsWith("Error: " + error));
    }

    @Test
    public void listenerGetsTheErrorOnlyWhenSet() {
        ListenerHost host = new ListenerHost();
        // The listener is still null here, so this call delivers nothing and must not throw.
        invoke(9, host, error);
        host.listener = got::add;
        invoke(9, host, error);
        assertEquals(Collections.singletonList(error), got);
    }

    @Test
    public void rewardOutcomeBecomesTheBridgeMap() {
        RewardRequest request = new RewardRequest(got::add);
        Reward coins = new Reward("coins", 5);
        // A win with a reward gives failed false, the reward as a map and each further reward as a
        // map.
        invoke(2, request, new RewardResult(new RewardWon(coins, Collections.singletonList(new Reward("gems", 1)))));
        // A null reward counts as failure, and the further rewards are dropped, leaving
        // moreRewards empty.
        invoke(2, request, new RewardResult(new RewardWon(null, Collections.singletonList(coins))));
        // An outcome of any other subclass produces the same failure map as the null-reward case.
        invoke(2, request, new RewardResult(new RewardOutcome() { }));
        Map won = (Map) got.get(0);
        assertEquals(false, won.get("failed"));
        assertEquals("coins", ((Map) won.get("reward")).get("identifier"));
        assertEquals(1, ((Map) ((List) won.get("moreRewards")).get(0)).get("amount"));
        // The printed form shows failed before moreRewards and has no reward key at all.
        assertEquals("{failed=true, moreRewards=[]}", got.get(1).toString());
        assertEquals(got.get(1), got.get(2));
    }

    @Test
    public void errorIsLoggedThroughItsIntentThenHandedOn() {
        // At ERROR level the error line is still logged before the error is handed on.
        LogConfig.level = LogLevel.ERROR;
        invoke(5, (FailureCallback) got::add, error);
        assertEquals(Collections.singletonList("ERROR: " + error), logged);
        assertEquals(Collections.singletonList(error), got);
    }

    @Test
    public void debugLinesFollowTheConfiguredLevel() {
        // At the default INFO level the debug line is suppressed, but the clear still runs
        // whatever the boolean input.
        invoke(11, (ClearHandler) () -> got.add("cleared"), true);
        assertTrue(logged.isEmpty());
        LogConfig.level = LogLevel.DEBUG;
        invoke(11, (ClearHandler) () -> got.add("cleared"), false);
        assertEquals(Arrays.asList("cleared", "cleared"), got);
        // Once DEBUG is enabled, the line appears with the tag prefix and the level name joined.
        assertEquals(Collections.singletonList("[Purchases] - DEBUG: Block store cached UserID cleared if any"), logged);
    }

    @Test
    public void mappingIsWrittenToTheDeviceCache() {
        LogConfig.level = LogLevel.DEBUG;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        // With prefix "app" the cache keys become "app.product_entitlement_mapping" and the
        // matching _last_updated key.
        DeviceCache cache = new DeviceCache(prefs, "app");
        long before = System.currentTimeMillis();
        invoke(18, new Holder(cache), new ProductEntitlementMapping(Collections.singletonMap("pro", Collections.singletonList("premium"))));
        assertEquals("{\"product_entitlement_mapping\":{\"pro\":[\"premium\"]}}", prefs.getString("app.product_entitlement_mapping", null));
        assertTrue(prefs.getLong("app.product_entitlement_mapping_last_updated", 0) >= before);
        assertEquals(Collections.singletonList("[Purchases] - DEBUG: Successfully updated product entitlement mappings."), logged);
    }

    @Test
    public void valueKinds() throws Exception {
        // The method reference to iterator implements Sequence, whose only method is iterator;
        // kind 10 passes on a sequence whose items are parsed JSONObject values.
        invoke(10, (common.SequenceHandler) got::add, (kotlin.sequences.Sequence<String>) Arrays.asList("{\"a\":1}")::iterator);
        assertEquals(1, ((JSONObject) ((kotlin.sequences.Sequence<?>) got.get(0)).iterator().next()).getInt("a"));
        Completable completable = new Completable();
        invoke(12, completable, null);
        assertTrue(completable.completed);
        ClassDescriptor leaf = new ClassDescriptor("kotlin.String", new String[0], new ClassDescriptor[0]);
        // Kinds 13 and 15 describe the element at the given index as its name, a colon and the
        // child's name, so index 1 gives "title: kotlin.String".
        assertEquals("title: kotlin.String", invoke(13, new ClassDescriptor("Item", new String[]{"id", "title"}, new ClassDescriptor[]{leaf, leaf}), 1));
        assertEquals("id: kotlin.String", invoke(15, new GeneratedDescriptor(new String[]{"id"}, new ClassDescriptor[]{leaf}), 0));
        DescriptorBuilder builder = new DescriptorBuilder();
        List annotations = Collections.singletonList("marker");
        // Kind 14 puts the serializer's annotation list into the builder by reference, which
        // assertSame checks.
        invoke(14, new ObjectSerializer(annotations), builder);
        assertSame(annotations, builder.annotations);
        TreeEncoder encoder = new TreeEncoder();
        // With tags outer then inner, kind 17 stores the node under the last tag, inner.
        encoder.tags.addAll(Arrays.asList("outer", "inner"));
        TreeNode node = new TreeNode() { };
        invoke(17, encoder, node);
        assertSame(node, encoder.content.get("inner"));
        kotlin.collections.AbstractCollection<Object> self = new kotlin.collections.AbstractCollection<Object>() {
            public java.util.Iterator<Object> iterator() { return Collections.emptyIterator(); }
            public int getSize() { return 0; }
        };
        // Kind 20 renders an element that is the collection itself as "(this Collection)" and any
        // other element by its string value, so 7 gives "7".
        assertEquals("(this Collection)", invoke(20, self, self));
        assertEquals("7", invoke(20, self, 7));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
        // This constructor takes a ConfigWriter and the config text; invoking it on the entries
        // returns null and leaves the text under ConfigWriter.KEY.
        assertNull(new DispatchingFunction(new ConfigWriter(), "{\"v\":2}").invoke(new MutableEntries(prefs.edit())));
        assertEquals("{\"v\":2}", prefs.getString(ConfigWriter.KEY, null));
    }

    @Test
    public void monitorRunsItsCallbackUntilStopped() {
        Monitor monitor = new Monitor(() -> got.add("tick"));
        // true runs the callback once and false stops the monitor, so the later true does nothing
        // because stopped is set.
        invoke(19, monitor, true);
        invoke(19, monitor, false);
        invoke(19, monitor, true);
        assertEquals(Collections.singletonList("tick"), got);
        assertTrue(monitor.stopped);
    }

    private StoreClient client() {
        return new StoreClient(new Handler(Looper.getMainLooper()), executor);
    }

    private void settle() throws InterruptedException {
        // The executor is drained first because its tasks may post to the main looper, which is
        // idled only afterwards.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void requestProceedsOnlyWithoutAnError() throws Exception {
        StoreClient client = client();
        client.countryCode = "NZ";
        ConfigRequest request = new ConfigRequest(client, got::add, got::add);
        // With an error as input, kind 22 passes it on; with null it goes ahead, and the client's
        // country code "NZ" arrives after settling.
        invoke(22, request, error);
        invoke(22, request, null);
        settle();
        assertEquals(Arrays.asList(error, "NZ"), got);
    }

    @Test
    public void billingConfigAnswersOnce() throws Exception {
        StoreClient client = client();
        // With a working executor only one answer reaches got, a StoreProblemError, even after
        // settling.
        invoke(23, new ConfigRequest(client, got::add, got::add), client);
        settle();
        assertEquals(ErrorCode.StoreProblemError, ((PurchasesError) got.get(0)).code);
        assertEquals(1, got.size());
        // client() ran before this line, so the client was built with the first executor, which
        // settle already shut down.
        executor = Executors.newSingleThreadExecutor();
        executor.shutdown();
        invoke(23, new ConfigRequest(client, got::add, got::add), client);
        // No settle is needed, because the second request is answered at once with response code 2
        // in the message.
        assertEquals("The store answered with response code 2.", ((PurchasesError) got.get(1)).message);
    }

    @Test
    public void queriesAnswerFromWhatTheStoreHolds() throws Exception {
        StoreClient client = client();
        JSONObject purchase = new JSONObject().put("productId", "pro").put("purchaseToken", "t1");
        // Purchases are stored under "subs" and history under "inapp", the lower-case names that
        // ProductTypes.fromName returns.
        client.purchases.put("subs", Collections.singletonList(purchase));
        client.history.put("inapp", Collections.singletonList(purchase));
        invoke(25, new BillingQuery(client, new PurchasesParams("SUBS", Date::new), got::add, got::add), client);
        invoke(24, new BillingQuery(client, new HistoryParams("INAPP", Date::new), got::add, got::add), client);
        // Nothing is stored as an "inapp" purchase, so this query answers with an empty map.
        invoke(25, new BillingQuery(client, new PurchasesParams("INAPP", Date::new), got::add, got::add), client);
        settle();
        assertEquals(Arrays.asList(Collections.singletonMap("t1", purchase), Collections.singletonMap("t1", purchase),
                Collections.emptyMap()), got);
    }

    @Test
    public void unknownProductTypeFailsWithoutQuerying() {
        StoreClient client = client();
        // An unknown type makes each kind log an error naming its store call, without querying.
        invoke(24, new BillingQuery(client, new HistoryParams("UNKNOWN", Date::new), got::add, got::add), client);
        invoke(25, new BillingQuery(client, new PurchasesParams("UNKNOWN", Date::new), got::add, got::add), client);
        assertEquals(Arrays.asList("ERROR: Invalid product type passed to queryPurchaseHistory.",
                "ERROR: Invalid product type passed to queryPurchasesByType."), logged);
        // The purchases kind fails with response code 5, and got.get(1) is its error.
        assertEquals("The store answered with response code 5.", ((PurchasesError) got.get(1)).message);
        // An idle main looper shows that nothing was posted for the store.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
