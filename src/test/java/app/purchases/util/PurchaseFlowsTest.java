/*
 * Runs purchase, fetch, storefront and product-detail flows end to end against an in-memory
 * StoreClient that each test sets up: held purchases and sellable products per type, a failure
 * code, a country code and a payments flag. Calls go from PurchasesHelpers into Purchases and then
 * PurchasesOrchestrator, which hands store work to the client. The client posts its answers to the
 * main looper and some work to a single-thread executor, so a test must idle the looper before
 * results show up. Success and error callbacks share one list, so the assertions pick results by
 * arrival index, with errors and successes mixed.
 */
package app.purchases.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import E1.PresentedOfferingContext;
import E1.ProductType;
import E1.PurchasesOrchestrator;
import E1.PurchaseParams;
import E1.Purchases;
import E1.Store;
import android.os.Handler;
import android.os.Looper;
import app.error.ErrorCode;
import app.error.PurchasesError;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import store.StoreClient;
import w2.PurchaseState;
import w2.StoreTransaction;
import w2.SubscriptionOption;
import w2.j_2;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowsTest {
    /**
     * Shared sink for every success and error callback in a test, filled in the order the main
     * looper delivers answers.
     */
    private final List<Object> got = new ArrayList<>();
    private final Function1<Object, Unit> record = value -> {
        got.add(value);
        return Unit.INSTANCE;
    };
    /**
     * The one worker thread the client is built with; stop() shuts it down after each test so no
     * thread outlives the test.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final StoreClient client = new StoreClient(new Handler(Looper.getMainLooper()), executor);
    private final PurchasesOrchestrator orchestrator = new PurchasesOrchestrator(client, "user", Store.PLAY_STORE, true);
    private final Purchases purchases = new Purchases(orchestrator);
    /**
     * Fixture products: coins is a one-time product with no plan, and yearly is the pro
     * subscription on base plan yearly with a one-year period.
     */
    private final j_2 coins = new j_2("coins", ProductType.INAPP, null, null, Collections.emptyList());
    private final j_2 yearly = new j_2("pro", ProductType.SUBS, "yearly", new SubscriptionOption("P1Y"), Collections.emptyList());

    @After
    public void stop() {
        executor.shutdownNow();
    }

    /**
     * Runs every task queued on the main looper; answers the client posted reach the callbacks
     * only after this.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds a purchase the store reports as held under the given type, with a token built from the
     * product id, so pro gets pro-token.
     */
    private void hold(String type, String productId) throws Exception {
        client.purchases.computeIfAbsent(type, t -> new ArrayList<>())
                .add(new JSONObject().put("productId", productId).put("purchaseToken", productId + "-token"));
    }

    /**
     * Adds a product the store can sell under the given type; a purchase of a product that was
     * never added ends in a store error, as the gems case shows.
     */
    private void sell(String type, String productId) throws Exception {
        client.products.computeIfAbsent(type, t -> new ArrayList<>()).add(new JSONObject().put("productId", productId));
    }

    private ErrorCode errorCode(int index) {
        return ((PurchasesError) got.get(index)).code;
    }

    /**
     * Starts a purchase of product that replaces oldProductId when that is not null, and sends
     * both the success and the error to got.
     */
    private void upgrade(j_2 product, String oldProductId) {
        PurchasesHelpers.purchaseWithUpgrade(purchases, new PurchaseParams(null, product, null, oldProductId, null, null),
                got::add, got::add);
    }

    @Test
    public void fetchServesTheStoresPurchasesThenWhatItHolds() throws Exception {
        hold("subs", "pro");
        hold("inapp", "coins");
        // A purchaseState of 4 on the held coins purchase comes back as PENDING, while the pro
        // purchase with no state comes back as PURCHASED.
        client.purchases.get("inapp").get(0).put("purchaseState", 4);
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        // The store's purchases are cleared before the second fetch, yet its answer still equals
        // the first list, so that answer comes from what was kept after the first fetch.
        client.purchases.clear();
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        List<StoreTransaction> first = (List<StoreTransaction>) got.get(0);
        assertEquals(Arrays.asList("pro", "coins"), Arrays.asList(first.get(0).productIds.get(0), first.get(1).productIds.get(0)));
        assertEquals(ProductType.INAPP, first.get(1).type);
        assertEquals(Arrays.asList(PurchaseState.PURCHASED, PurchaseState.PENDING), Arrays.asList(first.get(0).purchaseState, first.get(1).purchaseState));
        assertEquals(first, got.get(1));
        // With a failure code set, the client answers with an error, which reaches the error
        // callback as StoreProblemError.
        client.failureCode = 6;
        // Goes to the orchestrator directly, with a callback holder that wraps record for both
        // outcomes; with the failure code set, it ends in an error rather than in the purchases
        // kept earlier.
        orchestrator.n(new E1.a0_2(record, record, 2), true);
        idle();
        assertEquals(ErrorCode.StoreProblemError, errorCode(2));
    }

    @Test
    public void storefrontIsFetchedOnceThenCached() throws Exception {
        // The first lookup runs on the executor; shutting the executor down and awaiting
        // termination makes sure that work has finished before the looper is idled to deliver NZ.
        client.countryCode = "NZ";
        PurchasesHelpers.getCachedOrFetch(purchases, record, record::invoke);
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        idle();
        // Changing the country afterwards has no effect: the second call answers NZ from the
        // cache, and it does so at once, since no idle follows it.
        client.countryCode = "DE";
        PurchasesHelpers.getCachedOrFetch(purchases, record, record::invoke);
        assertEquals(Arrays.asList("NZ", "NZ"), got);
    }

    @Test
    public void storefrontErrorReachesOnError() throws Exception {
        // No country code is set, so the lookup fails.
        PurchasesHelpers.getCachedOrFetch(purchases, record, record::invoke);
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        // Nothing has arrived even though the executor work is done, which shows the error is
        // posted to the main thread and delivered only when the looper runs.
        assertTrue(got.isEmpty());
        idle();
        assertEquals(ErrorCode.StoreProblemError, errorCode(0));
    }

    @Test
    public void productDetailsKeepOnlyTheAskedBasePlans() throws Exception {
        // The pro subscription offers two base plans; asking for pro:monthly keeps only that plan,
        // and its period P1M is read from the offer details.
        client.products.put("subs", Collections.singletonList(new JSONObject("{\"productId\":\"pro\",\"subscriptionOfferDetails\":"
                + "[{\"basePlanId\":\"monthly\",\"billingPeriod\":\"P1M\"},{\"basePlanId\":\"yearly\",\"billingPeriod\":\"P1Y\"}]}")));
        client.products.put("inapp", Collections.singletonList(new JSONObject("{\"productId\":\"coins\"}")));
        // With no type given, coins is still found among the inapp products, and the results keep
        // the order the ids were asked in.
        PurchasesHelpers.queryProductDetails(purchases, Arrays.asList("pro:monthly", "coins"), null, record, record);
        idle();
        // Under SUBS, asking for pro and for pro:monthly gives two entries.
        PurchasesHelpers.queryProductDetails(purchases, Arrays.asList("pro", "pro:monthly"), ProductType.SUBS, record, record);
        idle();
        List<j_2> first = (List<j_2>) got.get(0);
        assertEquals(Arrays.asList("pro:monthly", "coins"), Arrays.asList(first.get(0).a(), first.get(1).a()));
        assertEquals("P1M", first.get(0).e.c);
        assertEquals(2, ((List) got.get(1)).size());
        // Setting a failure code turns the next query into a StoreProblemError.
        client.failureCode = 2;
        PurchasesHelpers.queryProductDetails(purchases, Collections.singletonList("coins"), ProductType.INAPP, record, record);
        idle();
        assertEquals(ErrorCode.StoreProblemError, errorCode(2));
    }

    @Test
    public void upgradeReplacesTheOldPurchaseWhenPaidAndFetchSeesIt() throws Exception {
        // basic is held and pro is for sale; paymentsComplete lets the store complete the payment,
        // and without it the purchase is cancelled.
        hold("subs", "basic");
        sell("subs", "pro");
        client.paymentsComplete = true;
        // Gives the orchestrator a list to log purchase steps into; the assertions below read its
        // first two entries.
        orchestrator.k = new ArrayList<>();
        // The first fetch keeps the held basic purchase, so the later fetch shows whether the
        // upgrade updated what was kept.
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        // The old id basic:monthly carries a base plan, while the held purchase is stored under
        // basic; the upgrade still finds that purchase and replaces it.
        upgrade(yearly, "basic:monthly");
        idle();
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        assertEquals(Collections.singletonList("pro"), ((StoreTransaction) got.get(1)).productIds);
        // The transaction from the second fetch has the same token as the upgrade's transaction,
        // so the kept purchases were updated and not left at basic.
        assertEquals(((StoreTransaction) got.get(1)).purchaseToken, ((List<StoreTransaction>) got.get(2)).get(0).purchaseToken);
        assertEquals("pro", client.purchases.get("subs").get(0).getString("productId"));
        assertEquals(1, client.purchases.get("subs").size());
        // The log first records product, plan and type at the start, then the completion with an
        // elapsed time whose value is not checked.
        assertEquals("pro:yearly (SUBS) started", orchestrator.k.get(0));
        assertTrue(orchestrator.k.get(1).startsWith("pro:yearly purchased after "));
        // The collection b reached through v.a() is empty once the upgrade has finished.
        assertTrue(orchestrator.v.a().b.isEmpty());
    }

    @Test
    public void upgradeEndsInTheStoresErrors() throws Exception {
        sell("subs", "pro");
        // Nothing is held, so replacing basic fails with PurchaseInvalidError.
        upgrade(yearly, "basic");
        idle();
        assertEquals(ErrorCode.PurchaseInvalidError, errorCode(0));
        hold("subs", "basic");
        // basic is now held, but payments are not complete, so the store cancels the purchase.
        upgrade(yearly, "basic");
        idle();
        assertEquals(ErrorCode.PurchaseCancelledError, errorCode(1));
        // This purchase is still waiting when the next one starts, because the looper has not run;
        // the next one is refused with OperationAlreadyInProgressError, and the waiting one later
        // ends cancelled.
        upgrade(yearly, "basic");
        List<Object> second = new ArrayList<>();
        PurchasesHelpers.purchaseWithUpgrade(purchases, new PurchaseParams(null, yearly, null, "basic", null, null), second::add, second::add);
        idle();
        assertEquals(ErrorCode.OperationAlreadyInProgressError, ((PurchasesError) second.get(0)).code);
        assertEquals(ErrorCode.PurchaseCancelledError, errorCode(2));
        // Each call answers exactly once: three results in got and one in second.
        assertEquals(Arrays.asList(3, 1), Arrays.asList(got.size(), second.size()));
    }

    @Test
    public void upgradeIsRefusedBeforeTheStoreIsAsked() {
        // Each of these purchases is refused by checks made before the store is asked: a one-time
        // product sent as an upgrade, an add-on with a different billing period, the same product
        // given twice, a list entry that is not a product, and too many add-ons.
        upgrade(new j_2("coins", ProductType.INAPP, null, null, Collections.emptyList()), "gems");
        j_2 addOn = new j_2("extra", ProductType.SUBS, "monthly", new SubscriptionOption("P1M"), Collections.emptyList());
        upgrade(new j_2("pro", ProductType.SUBS, "yearly", new SubscriptionOption("P1Y"), Collections.singletonList(addOn)), "basic");
        upgrade(new j_2("pro", ProductType.SUBS, "yearly", null, Arrays.asList(yearly)), "basic");
        upgrade(new j_2("pro", ProductType.SUBS, "yearly", null, Collections.singletonList("not a product")), "basic");
        // 50 add-ons plus the base product make 51 items; the message is about the item count, so
        // the count check fires even though the add-ons are also duplicates.
        upgrade(new j_2("pro", ProductType.SUBS, "yearly", null, Collections.nCopies(50, addOn)), "basic");
        idle();
        assertEquals(ErrorCode.PurchaseNotAllowedError, errorCode(0));
        assertEquals("All items in a multi-line purchase must have the same billing period.", ((PurchasesError) got.get(1)).message);
        assertTrue(((PurchasesError) got.get(2)).message.endsWith("Multiple instances for the product pro were provided."));
        assertEquals("Add-ons are currently only supported for Google subscriptions.", ((PurchasesError) got.get(3)).message);
        assertTrue(((PurchasesError) got.get(4)).message.startsWith("Multi-line purchases cannot contain more than 50"));
        // An Amazon orchestrator refuses a purchase with add-ons, whatever else is in the request.
        PurchasesOrchestrator amazon = new PurchasesOrchestrator(client, "user", Store.AMAZON, false);
        PurchasesHelpers.purchaseWithUpgrade(new Purchases(amazon), new PurchaseParams(null, new j_2("pro", ProductType.SUBS, "yearly", null,
                Collections.singletonList(addOn)), null, "basic", w2.G_2.f, null), got::add, got::add);
        idle();
        assertEquals("Making a purchase with add-ons is only supported on the Play Store.", ((PurchasesError) got.get(5)).message);
    }

    @Test
    public void plainPurchaseIsUnpaidUnlessTheTestPaysAndOnlyOfHeldProducts() throws Exception {
        sell("inapp", "coins");
        // The first purchase is cancelled because payments are not complete; once the flag is set,
        // the same purchase succeeds.
        upgrade(coins, null);
        idle();
        client.paymentsComplete = true;
        upgrade(coins, null);
        idle();
        // gems was never put on sale, so the store answers with response code 4, which reaches the
        // error callback as text.
        upgrade(new j_2("gems", ProductType.INAPP, null, null, Collections.emptyList()), null);
        idle();
        assertEquals(ErrorCode.PurchaseCancelledError, errorCode(0));
        assertEquals(ProductType.INAPP, ((StoreTransaction) got.get(1)).type);
        assertEquals("The store answered with response code 4.", ((PurchasesError) got.get(2)).message);
    }

    @Test
    public void purchasesInFlightEachGetTheirOwnTransactionAndOffering() throws Exception {
        hold("subs", "basic");
        sell("subs", "vip");
        sell("inapp", "coins");
        client.paymentsComplete = true;
        // The three purchases all start before the looper runs: coins and vip go ahead side by
        // side, while the second coins purchase, made while the first is running, is refused.
        PresentedOfferingContext shop = new PresentedOfferingContext("shop", null);
        PresentedOfferingContext paywall = new PresentedOfferingContext("paywall", "home");
        PurchasesHelpers.purchaseWithUpgrade(purchases, new PurchaseParams(null, coins, shop, null, null, null), got::add, got::add);
        j_2 vip = new j_2("vip", ProductType.SUBS, "annual", null, Collections.emptyList());
        PurchasesHelpers.purchaseWithUpgrade(purchases, new PurchaseParams(null, vip, paywall, "basic", null, true), got::add, got::add);
        upgrade(coins, null);
        idle();
        assertEquals(ErrorCode.OperationAlreadyInProgressError, errorCode(1));
        StoreTransaction first = (StoreTransaction) got.get(0);
        StoreTransaction second = (StoreTransaction) got.get(2);
        assertEquals(Arrays.asList("coins", ProductType.INAPP, shop), Arrays.asList(first.productIds.get(0), first.type, first.presentedOfferingContext));
        assertEquals(Arrays.asList("vip", ProductType.SUBS, paywall), Arrays.asList(second.productIds.get(0), second.type, second.presentedOfferingContext));
        // Each transaction carries the offering context passed with its own purchase, so purchases
        // made at the same time do not mix them up; the refusal means only three answers arrived.
        assertEquals(3, got.size());
    }

    @Test
    public void deferredChangeKeepsTheOldPurchaseAndAnswers() throws Exception {
        hold("subs", "basic");
        sell("subs", "pro");
        client.paymentsComplete = true;
        // A replacement mode is given here; the success answer carries the held basic purchase,
        // and the store still holds basic-token as its only subscription, so nothing was replaced.
        PurchasesHelpers.purchaseWithUpgrade(purchases, new PurchaseParams(null, yearly, null, "basic:monthly", w2.G_2.f, null),
                got::add, got::add);
        List<Object> second = new ArrayList<>();
        PurchasesHelpers.purchaseWithUpgrade(purchases, new PurchaseParams(null, yearly, null, "basic", w2.G_2.f, null),
                second::add, second::add);
        idle();
        // The second request, made while the first is still waiting, is refused at once with
        // OperationAlreadyInProgressError.
        assertEquals(ErrorCode.OperationAlreadyInProgressError, ((PurchasesError) second.get(0)).code);
        assertEquals(Collections.singletonList("basic"), ((StoreTransaction) got.get(0)).productIds);
        assertEquals(ProductType.SUBS, ((StoreTransaction) got.get(0)).type);
        assertEquals("basic-token", client.purchases.get("subs").get(0).getString("purchaseToken"));
        assertEquals(1, client.purchases.get("subs").size());
    }
}
