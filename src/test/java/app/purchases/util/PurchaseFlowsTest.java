package app.purchases.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import E1.N0_2;
import E1.P0_2;
import E1.PurchasesOrchestrator;
import E1.R0_2;
import E1.U0;
import E1.t2_2;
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
import w2.A_2;
import w2.K_2;
import w2.SubscriptionOption;
import w2.j_2;

@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowsTest {
    private final List<Object> got = new ArrayList<>();
    private final Function1<Object, Unit> record = value -> {
        got.add(value);
        return Unit.INSTANCE;
    };
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final StoreClient client = new StoreClient(new Handler(Looper.getMainLooper()), executor);
    private final PurchasesOrchestrator orchestrator = new PurchasesOrchestrator(client, "user", t2_2.PLAY_STORE, true);
    private final U0 purchases = new U0(orchestrator);
    private final j_2 coins = new j_2("coins", P0_2.INAPP, null, null, Collections.emptyList());
    private final j_2 yearly = new j_2("pro", P0_2.SUBS, "yearly", new SubscriptionOption("P1Y"), Collections.emptyList());

    @After
    public void stop() {
        executor.shutdownNow();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void hold(String type, String productId) throws Exception {
        client.purchases.computeIfAbsent(type, t -> new ArrayList<>())
                .add(new JSONObject().put("productId", productId).put("purchaseToken", productId + "-token"));
    }

    private void sell(String type, String productId) throws Exception {
        client.products.computeIfAbsent(type, t -> new ArrayList<>()).add(new JSONObject().put("productId", productId));
    }

    private ErrorCode errorCode(int index) {
        return ((PurchasesError) got.get(index)).code;
    }

    private void upgrade(j_2 product, String oldProductId) {
        PurchasesHelpers.purchaseWithUpgrade(purchases, new R0_2(null, product, null, oldProductId, null, null),
                got::add, got::add);
    }

    @Test
    public void fetchServesTheStoresPurchasesThenWhatItHolds() throws Exception {
        hold("subs", "pro");
        hold("inapp", "coins");
        client.purchases.get("inapp").get(0).put("purchaseState", 4);
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        client.purchases.clear();
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        List<K_2> first = (List<K_2>) got.get(0);
        assertEquals(Arrays.asList("pro", "coins"), Arrays.asList(first.get(0).productIds.get(0), first.get(1).productIds.get(0)));
        assertEquals(P0_2.INAPP, first.get(1).type);
        assertEquals(Arrays.asList(A_2.PURCHASED, A_2.PENDING), Arrays.asList(first.get(0).purchaseState, first.get(1).purchaseState));
        assertEquals(first, got.get(1));
        client.failureCode = 6;
        orchestrator.n(new E1.a0_2(record, record, 2), true);
        idle();
        assertEquals(ErrorCode.StoreProblemError, errorCode(2));
    }

    @Test
    public void storefrontIsFetchedOnceThenCached() throws Exception {
        client.countryCode = "NZ";
        PurchasesHelpers.getCachedOrFetch(purchases, record, record::invoke);
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        idle();
        client.countryCode = "DE";
        PurchasesHelpers.getCachedOrFetch(purchases, record, record::invoke);
        assertEquals(Arrays.asList("NZ", "NZ"), got);
    }

    @Test
    public void storefrontErrorReachesOnError() throws Exception {
        PurchasesHelpers.getCachedOrFetch(purchases, record, record::invoke);
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(got.isEmpty());
        idle();
        assertEquals(ErrorCode.StoreProblemError, errorCode(0));
    }

    @Test
    public void productDetailsKeepOnlyTheAskedBasePlans() throws Exception {
        client.products.put("subs", Collections.singletonList(new JSONObject("{\"productId\":\"pro\",\"subscriptionOfferDetails\":"
                + "[{\"basePlanId\":\"monthly\",\"billingPeriod\":\"P1M\"},{\"basePlanId\":\"yearly\",\"billingPeriod\":\"P1Y\"}]}")));
        client.products.put("inapp", Collections.singletonList(new JSONObject("{\"productId\":\"coins\"}")));
        PurchasesHelpers.queryProductDetails(purchases, Arrays.asList("pro:monthly", "coins"), null, record, record);
        idle();
        PurchasesHelpers.queryProductDetails(purchases, Arrays.asList("pro", "pro:monthly"), P0_2.SUBS, record, record);
        idle();
        List<j_2> first = (List<j_2>) got.get(0);
        assertEquals(Arrays.asList("pro:monthly", "coins"), Arrays.asList(first.get(0).a(), first.get(1).a()));
        assertEquals("P1M", first.get(0).e.c);
        assertEquals(2, ((List) got.get(1)).size());
        client.failureCode = 2;
        PurchasesHelpers.queryProductDetails(purchases, Collections.singletonList("coins"), P0_2.INAPP, record, record);
        idle();
        assertEquals(ErrorCode.StoreProblemError, errorCode(2));
    }

    @Test
    public void upgradeReplacesTheOldPurchaseWhenPaidAndFetchSeesIt() throws Exception {
        hold("subs", "basic");
        sell("subs", "pro");
        client.paymentsComplete = true;
        orchestrator.k = new ArrayList<>();
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        upgrade(yearly, "basic:monthly");
        idle();
        PurchasesHelpers.fetchWithCallbacks(purchases, record, record);
        idle();
        assertEquals(Collections.singletonList("pro"), ((K_2) got.get(1)).productIds);
        assertEquals(((K_2) got.get(1)).purchaseToken, ((List<K_2>) got.get(2)).get(0).purchaseToken);
        assertEquals("pro", client.purchases.get("subs").get(0).getString("productId"));
        assertEquals(1, client.purchases.get("subs").size());
        assertEquals("pro:yearly (SUBS) started", orchestrator.k.get(0));
        assertTrue(orchestrator.k.get(1).startsWith("pro:yearly purchased after "));
        assertTrue(orchestrator.v.a().b.isEmpty());
    }

    @Test
    public void upgradeEndsInTheStoresErrors() throws Exception {
        sell("subs", "pro");
        upgrade(yearly, "basic");
        idle();
        assertEquals(ErrorCode.PurchaseInvalidError, errorCode(0));
        hold("subs", "basic");
        upgrade(yearly, "basic");
        idle();
        assertEquals(ErrorCode.PurchaseCancelledError, errorCode(1));
        upgrade(yearly, "basic");
        List<Object> second = new ArrayList<>();
        PurchasesHelpers.purchaseWithUpgrade(purchases, new R0_2(null, yearly, null, "basic", null, null), second::add, second::add);
        idle();
        assertEquals(ErrorCode.OperationAlreadyInProgressError, ((PurchasesError) second.get(0)).code);
        assertEquals(ErrorCode.PurchaseCancelledError, errorCode(2));
        assertEquals(Arrays.asList(3, 1), Arrays.asList(got.size(), second.size()));
    }

    @Test
    public void upgradeIsRefusedBeforeTheStoreIsAsked() {
        upgrade(new j_2("coins", P0_2.INAPP, null, null, Collections.emptyList()), "gems");
        j_2 addOn = new j_2("extra", P0_2.SUBS, "monthly", new SubscriptionOption("P1M"), Collections.emptyList());
        upgrade(new j_2("pro", P0_2.SUBS, "yearly", new SubscriptionOption("P1Y"), Collections.singletonList(addOn)), "basic");
        upgrade(new j_2("pro", P0_2.SUBS, "yearly", null, Arrays.asList(yearly)), "basic");
        upgrade(new j_2("pro", P0_2.SUBS, "yearly", null, Collections.singletonList("not a product")), "basic");
        upgrade(new j_2("pro", P0_2.SUBS, "yearly", null, Collections.nCopies(50, addOn)), "basic");
        idle();
        assertEquals(ErrorCode.PurchaseNotAllowedError, errorCode(0));
        assertEquals("All items in a multi-line purchase must have the same billing period.", ((PurchasesError) got.get(1)).message);
        assertTrue(((PurchasesError) got.get(2)).message.endsWith("Multiple instances for the product pro were provided."));
        assertEquals("Add-ons are currently only supported for Google subscriptions.", ((PurchasesError) got.get(3)).message);
        assertTrue(((PurchasesError) got.get(4)).message.startsWith("Multi-line purchases cannot contain more than 50"));
        PurchasesOrchestrator amazon = new PurchasesOrchestrator(client, "user", t2_2.AMAZON, false);
        PurchasesHelpers.purchaseWithUpgrade(new U0(amazon), new R0_2(null, new j_2("pro", P0_2.SUBS, "yearly", null,
                Collections.singletonList(addOn)), null, "basic", w2.G_2.f, null), got::add, got::add);
        idle();
        assertEquals("Making a purchase with add-ons is only supported on the Play Store.", ((PurchasesError) got.get(5)).message);
    }

    @Test
    public void plainPurchaseIsUnpaidUnlessTheTestPaysAndOnlyOfHeldProducts() throws Exception {
        sell("inapp", "coins");
        upgrade(coins, null);
        idle();
        client.paymentsComplete = true;
        upgrade(coins, null);
        idle();
        upgrade(new j_2("gems", P0_2.INAPP, null, null, Collections.emptyList()), null);
        idle();
        assertEquals(ErrorCode.PurchaseCancelledError, errorCode(0));
        assertEquals(P0_2.INAPP, ((K_2) got.get(1)).type);
        assertEquals("The store answered with response code 4.", ((PurchasesError) got.get(2)).message);
    }

    @Test
    public void purchasesInFlightEachGetTheirOwnTransactionAndOffering() throws Exception {
        hold("subs", "basic");
        sell("subs", "vip");
        sell("inapp", "coins");
        client.paymentsComplete = true;
        N0_2 shop = new N0_2("shop", null);
        N0_2 paywall = new N0_2("paywall", "home");
        PurchasesHelpers.purchaseWithUpgrade(purchases, new R0_2(null, coins, shop, null, null, null), got::add, got::add);
        j_2 vip = new j_2("vip", P0_2.SUBS, "annual", null, Collections.emptyList());
        PurchasesHelpers.purchaseWithUpgrade(purchases, new R0_2(null, vip, paywall, "basic", null, true), got::add, got::add);
        upgrade(coins, null);
        idle();
        assertEquals(ErrorCode.OperationAlreadyInProgressError, errorCode(1));
        K_2 first = (K_2) got.get(0);
        K_2 second = (K_2) got.get(2);
        assertEquals(Arrays.asList("coins", P0_2.INAPP, shop), Arrays.asList(first.productIds.get(0), first.type, first.presentedOfferingContext));
        assertEquals(Arrays.asList("vip", P0_2.SUBS, paywall), Arrays.asList(second.productIds.get(0), second.type, second.presentedOfferingContext));
        assertEquals(3, got.size());
    }

    @Test
    public void deferredChangeKeepsTheOldPurchaseAndAnswers() throws Exception {
        hold("subs", "basic");
        sell("subs", "pro");
        client.paymentsComplete = true;
        PurchasesHelpers.purchaseWithUpgrade(purchases, new R0_2(null, yearly, null, "basic:monthly", w2.G_2.f, null),
                got::add, got::add);
        List<Object> second = new ArrayList<>();
        PurchasesHelpers.purchaseWithUpgrade(purchases, new R0_2(null, yearly, null, "basic", w2.G_2.f, null),
                second::add, second::add);
        idle();
        assertEquals(ErrorCode.OperationAlreadyInProgressError, ((PurchasesError) second.get(0)).code);
        assertEquals(Collections.singletonList("basic"), ((K_2) got.get(0)).productIds);
        assertEquals(P0_2.SUBS, ((K_2) got.get(0)).type);
        assertEquals("basic-token", client.purchases.get("subs").get(0).getString("purchaseToken"));
        assertEquals(1, client.purchases.get("subs").size());
    }
}
