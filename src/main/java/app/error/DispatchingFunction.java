/*
 * Bundles many small one-argument callbacks into one class. A constructor stores an int kind and a
 * payload, and invoke switches on kind, casts payload and input to the types that branch expects,
 * and acts on them. Most branches pass a PurchasesError on to a callback held in payload, some
 * after logging it. Others build a reward result map, fill serializer descriptors, encode tree
 * nodes, save entitlement mappings into a device cache, or start store queries on a connected
 * client. Branches 13, 15 and 20 return strings, 21 returns null, and the rest return
 * Unit.INSTANCE.
 */
package app.error;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import com.google.android.gms.internal.play_billing.V_2;

import adapters.ResultAdapter;
import billing.BillingQuery;
import billing.BillingRequest;
import billing.ConfigRequest;
import billing.HistoryParams;
import billing.PurchasesListener;
import billing.PurchasesParams;
import bridge.ErrorHandler;
import bridge.RewardRequest;
import cache.DeviceCache;
import callbacks.ErrorCallback;
import channels.ResultSink;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import common.ListenerProvider;
import common.LogConfig;
import common.LogIntent;
import common.LogIntentMappings;
import common.LogUtils;
import common.SequenceHandler;
import config.ConfigWriter;
import coroutines.Completable;
import coroutines.Handle;
import descriptors.ClassDescriptor;
import descriptors.DescriptorBuilder;
import elements.TreeNode;
import encoding.TreeEncoder;
import flows.ResultReporter;
import history.HistoryListener;
import holders.Holder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import keyvalue.MutableEntries;
import app.paywall.serializers.ValueMapper;
import listeners.ListenerHost;
import logs.LogHelper;
import mappers.Rewards;
import mappings.ProductEntitlementMapping;
import monitors.Monitor;
import monitors.MonitorCallback;
import responses.ResponseHandler;
import results.ResultBuilder;
import rewards.Reward;
import rewards.RewardOutcome;
import rewards.RewardResult;
import rewards.RewardWon;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import serializers.GeneratedDescriptor;
import serializers.ObjectSerializer;
import store.CallbackHolder;
import store.StoreClient;
import store.StoreResult;
import strings.Texts;
import tasks.ClientCall;
import types.ProductTypes;

/**
 * A single Function1 whose behaviour is chosen by kind. payload must have the type that kind
 * expects, and input the type that kind casts it to.
 */
public final class DispatchingFunction implements Function1<Object, Object> {
    /**
     * The object each branch casts and acts on. Its required type depends on kind, and a wrong
     * pairing fails only at invoke, with a ClassCastException.
     */
    public final Object payload;
    /**
     * Picks the branch in invoke. Values 0 to 24 have their own cases, and any other value falls
     * to default, which treats payload as a BillingQuery holding PurchasesParams.
     */
    public final int kind;

    /**
     * Nothing is checked here, so kind and payload must already match what that branch of invoke
     * casts to.
     */
    public DispatchingFunction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                // The error is only null-checked and then dropped, and the processor runs with no
                // arguments.
                Function0 processor = (Function0) payload;
                Intrinsics.checkNotNullParameter((PurchasesError) input, "it");
                processor.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                // Passes the error to another instance, so that instance's kind must be one whose
                // branch accepts a PurchasesError.
                DispatchingFunction nested = (DispatchingFunction) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "error");
                nested.invoke(error);
                return Unit.INSTANCE;
            }
            case 2: {
                // moreRewards starts empty, so a result that is not a win yields failed=true with
                // an empty moreRewards list.
                Iterable moreRewards = EmptyList.INSTANCE;
                RewardRequest continuation = (RewardRequest) payload;
                RewardResult it = (RewardResult) input;
                Intrinsics.checkNotNullParameter(it, "it");
                ResultSink deferred = continuation.result;

                RewardOutcome winnings = it.outcome;
                // Only a RewardWon outcome carries a reward. Any other outcome leaves wonReward
                // null and takes the failure map.
                RewardWon wonResult = winnings instanceof RewardWon ? (RewardWon) winnings : null;
                Reward wonReward = wonResult != null ? wonResult.reward : null;
                Map map;
                if (wonReward == null) {
                    map = MapsKt.mapOf(new Pair("failed", true), new Pair("moreRewards", moreRewards));
                } else {
                    Pair failed = new Pair("failed", false);
                    Pair reward = new Pair("reward", Rewards.toMap(wonReward));
                    // wonReward is non-null only when winnings is a RewardWon, so won is non-null
                    // on this path and moreRewards comes from the win.
                    RewardWon won = winnings instanceof RewardWon ? (RewardWon) winnings : null;
                    if (won != null) {
                        moreRewards = won.moreRewards;
                    }
                    // collectionSizeOrDefault uses the real size when moreRewards is a Collection
                    // and 10 otherwise. It only sets the starting capacity.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(moreRewards, 10));
                    // Each extra reward becomes a map through Rewards.toMap. For example, a win
                    // with reward A and two extras gives failed=false, reward=toMap(A), and
                    // moreRewards holding two maps.
                    for (Reward item : (Iterable<Reward>) moreRewards) {
                        list.add(Rewards.toMap(item));
                    }
                    map = MapsKt.mapOf(failed, reward, new Pair("moreRewards", list));
                }
                // The map is the only value sent to the request's result sink, on a win and on a
                // failure alike.
                deferred.deliver(map);
                return Unit.INSTANCE;
            }
            case 3: {
                CallbackHolder continuation = (CallbackHolder) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "it");
                ((ErrorHandler) continuation.callback).invoke(error);
                return Unit.INSTANCE;
            }
            case 4: {
                ErrorRelay continuation = (ErrorRelay) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "error");
                // The error is logged before the continuation sees it, so every error through this
                // branch is logged once.
                LogUtils.logError(error);
                // getClass() throws a NullPointerException here if continuation is null, before
                // the callback is reached.
                continuation.getClass();
                continuation.callback.invoke(error);
                return Unit.INSTANCE;
            }
            case 5: {
                FailureCallback continuation = (FailureCallback) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "it");
                // MessageSupplier builds the text lazily. message.get() runs only inside a branch
                // that actually logs.
                MessageSupplier message = new MessageSupplier(LogIntent.RC_ERROR, error, 2);
                LogHandler log = LogUtils.handler;
                String text;
                String tag;
                // The switch map turns the intent's ordinal into a case number, and exactly one
                // case runs. Cases 2, 6, 12 and 14 log at error level no matter what
                // LogConfig.level is. The others log only when LogConfig.level is not later than
                // their level in LogLevel's declared order.
                switch (LogIntentMappings.$SwitchMap$common$LogIntent[LogIntent.RC_ERROR.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.debug(tag, text);
                        }
                        break;
                    }
                    case 2: {
                        text = (String) message.get();
                        log.error(text, null);
                        break;
                    }
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.warn(tag, text);
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.info(tag, text);
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.debug(tag, text);
                        }
                        break;
                    }
                    case 6: {
                        text = (String) message.get();
                        log.error(text, null);
                        break;
                    }
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.info(tag, text);
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.debug(tag, text);
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.debug(tag, text);
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.warn(tag, text);
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.warn(tag, text);
                        }
                        break;
                    }
                    case 12: {
                        text = (String) message.get();
                        log.error(text, null);
                        break;
                    }
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        if (LogConfig.level.compareTo(level) <= 0) {
                            tag = Texts.withLevel(level, new StringBuilder("[Purchases] - "));
                            text = (String) message.get();
                            log.warn(tag, text);
                        }
                        break;
                    }
                    case 14: {
                        text = (String) message.get();
                        log.error(text, null);
                        break;
                    }
                    default:
                        // Reached when the mapping gives a value outside 1 to 14 for this intent.
                        // In that case the continuation below is never called.
                        throw new NoWhenBranchMatchedException();
                }
                // Runs after the logging step, even when the configured level filtered the message
                // out.
                continuation.invoke(error);
                return Unit.INSTANCE;
            }
            case 6: {
                // The identifiers map is passed through unchanged once it is known to be non-null.
                DeviceIdentifiersCallback continuation = (DeviceIdentifiersCallback) payload;
                Map map = (Map) input;
                Intrinsics.checkNotNullParameter(map, "deviceIdentifiers");
                continuation.invoke(map);
                return Unit.INSTANCE;
            }
            case 7: {
                ResultReporter continuation = (ResultReporter) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "error");
                // A failure is reported as the error, Boolean.FALSE and an empty list.
                continuation.report(error, Boolean.FALSE, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                ReceiptErrorCallback continuation = (ReceiptErrorCallback) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "error");
                // The caller gets a new InvalidReceiptError, not the original error. The original
                // error's text is appended to the message.
                continuation.invoke(new PurchasesError(ErrorCode.InvalidReceiptError, "Couldn't get Amazon receipt data from RevenueCat backend. Error: " + error));
                return Unit.INSTANCE;
            }
            case 9: {
                ListenerProvider continuation = (ListenerHost) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "it");
                // The listener may be unset. In that case the error is dropped and nothing else
                // happens.
                ErrorListener callback = continuation.getListener();
                if (callback != null) {
                    callback.onError(error);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SequenceHandler continuation = (SequenceHandler) payload;
                Sequence it = (Sequence) input;
                Intrinsics.checkNotNullParameter(it, "sequence");
                // SequencesKt.map is lazy, so ValueMapper runs only as the continuation iterates
                // the result.
                var result = SequencesKt.map(it, new ValueMapper(15));
                continuation.invoke(result);
                return Unit.INSTANCE;
            }
            case 11: {
                ClearHandler continuation = (ClearHandler) payload;
                // The Boolean result is not read. The debug log line and onCleared run for any
                // value.
                Boolean ignored = (Boolean) input;
                LogLevel level = LogLevel.DEBUG;
                LogHandler log = LogUtils.handler;
                if (LogConfig.level.compareTo(level) <= 0) {
                    LogHelper.log(level, new StringBuilder("[Purchases] - "), log,
                            "Block store cached UserID cleared if any");
                }
                continuation.onCleared();
                return Unit.INSTANCE;
            }
            case 12: {
                Completable continuation = (Completable) payload;
                // The throwable is not read, so the continuation completes with null whether the
                // work ended normally or failed.
                Throwable ignored = (Throwable) input;
                continuation.complete(null);
                return Unit.INSTANCE;
            }
            case 13: {
                int index = (Integer) input;
                ClassDescriptor descriptor = (ClassDescriptor) payload;
                // Gives "name: elementName" for one element. For example, index 0 with names[0] =
                // "id" gives "id: " followed by elements[0].name(). An index outside either array
                // throws.
                return descriptor.names[index] + ": " + descriptor.elements[index].name();
            }
            case 14: {
                ObjectSerializer serializer = (ObjectSerializer) payload;
                DescriptorBuilder builder = (DescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // The serializer's annotations replace whatever the builder already held. The null
                // check throws if serializer.annotations is null.
                List annotations = (List) serializer.annotations;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 15: {
                int index = (Integer) input;
                GeneratedDescriptor desc = (GeneratedDescriptor) payload;
                // Same text as kind 13, but the element is read through elementAt.
                return desc.names[index] + ": " + desc.elementAt(index).name();
            }
            case 16: {
                ErrorCallback continuation = (ErrorCallback) payload;
                PurchasesError error = (PurchasesError) input;
                Intrinsics.checkNotNullParameter(error, "error");
                continuation.invoke(error);
                return Unit.INSTANCE;
            }
            case 17: {
                // encoder.tags must not be empty here, because CollectionsKt.last throws
                // NoSuchElementException on an empty list.
                TreeEncoder encoder = (TreeEncoder) payload;
                TreeNode node = (TreeNode) input;
                Intrinsics.checkNotNullParameter(node, "node");
                // The node is stored under the last tag in encoder.tags, so a tag must already be
                // present when a node is encoded.
                encoder.putElement(node, (String) CollectionsKt.last(encoder.tags));
                return Unit.INSTANCE;
            }
            case 18: {
                var holder = (Holder) payload;
                ProductEntitlementMapping productEntitlementMapping = (ProductEntitlementMapping) input;
                Intrinsics.checkNotNullParameter(productEntitlementMapping, "productEntitlementMapping");
                // Holder.value must hold a DeviceCache. Locking on it keeps the mapping write and
                // the timestamp write together for other code that also locks this cache.
                DeviceCache cache = (DeviceCache) holder.value;
                synchronized (cache) {
                    var jsonObject = productEntitlementMapping.toJson();
                    var editor = cache.preferences.edit();
                    editor.putString((String) cache.mappingsKey.getValue(), jsonObject.toString()).apply();
                    // Java monitors are reentrant, so taking the same lock again while holding it
                    // does not block.
                    synchronized (cache) {
                        // Wall-clock milliseconds at the moment of saving, stored next to the
                        // mappings as their update time.
                        var currentTimeMillis = new Date().getTime();
                        var timestampEditor = cache.preferences.edit();
                        timestampEditor.putLong((String) cache.mappingsTimestampKey.getValue(), currentTimeMillis).apply();
                    }
                }
                // The success message is logged only at debug level, after both values have been
                // written.
                LogLevel level = LogLevel.DEBUG;
                LogHandler log = LogUtils.handler;
                if (LogConfig.level.compareTo(level) <= 0) {
                    LogHelper.log(level, new StringBuilder("[Purchases] - "), log,
                            "Successfully updated product entitlement mappings.");
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Monitor monitor = (Monitor) payload;
                Boolean active = (Boolean) input;
                // true runs the monitor's callback if one is set. false stops the monitor, and the
                // callback is not run.
                if (active.booleanValue()) {
                    MonitorCallback callback = monitor.callback;
                    if (callback != null) {
                        callback.run();
                    }
                } else {
                    monitor.stop();
                }
                return Unit.INSTANCE;
            }
            case 20:
                // Used when turning a collection into text. An element that is the collection
                // itself, by reference, prints as a placeholder, so toString does not recurse
                // forever.
                return input == (AbstractCollection) payload ? "(this Collection)" : String.valueOf(input);
            case 21: {
                String value = (String) payload;
                MutableEntries entries = (MutableEntries) input;
                // The value is set under ConfigWriter.KEY before ConfigWriter.write receives the
                // same entries and value.
                entries.set(ConfigWriter.KEY, value);
                ConfigWriter.write(entries, value);
                return null;
            }
            case 22: {
                BillingRequest continuation = (BillingRequest) payload;
                PurchasesError error = (PurchasesError) input;
                // A null error means the earlier step succeeded, so the request goes on. Otherwise
                // only its onError callback gets the error.
                if (error == null) {
                    continuation.proceed();
                } else {
                    continuation.onError.invoke(error);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ConfigRequest request = (ConfigRequest) payload;
                StoreClient scope = (StoreClient) input;
                Intrinsics.checkNotNullParameter(scope, "$this$withConnectedClient");
                // The flag is shared with the handler, which receives every response for this
                // request.
                var responded = new AtomicBoolean(false);
                ResponseHandler handler = new ResponseHandler(responded, 2, request);
                // If runAsync returns null, no call was started, and the handler is given an
                // unavailable result straight away so the request still gets an answer.
                var call = StoreClient.runAsync(new ClientCall(scope, handler), 30000L,
                        new V_2(scope, 18, handler),
                        scope.getHandler(), scope.getExecutor());
                if (call == null) {
                    StoreResult result = scope.unavailableResult();
                    scope.logResult(25, 13, result);
                    handler.onResponse(result, null);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                BillingQuery query = (BillingQuery) payload;
                StoreClient scope = (StoreClient) input;
                Intrinsics.checkNotNullParameter(scope, "$this$withConnectedClient");
                var handled = new AtomicBoolean(false);
                // This branch needs query.params to be a HistoryParams, or the cast throws.
                HistoryParams params = (HistoryParams) query.params;
                params.dateProvider.getClass();
                // The time is taken before the query starts and passed to the listener with the
                // query.
                var since = new Date();
                // fromName returns null for an unknown product type string. The query then ends at
                // once with an error result and never reaches the store.
                var mapped = ProductTypes.fromName(params.productType);
                if (mapped != null) {
                    scope.query(mapped, new HistoryListener(handled, query, since, 1));
                } else {
                    String message = String.format("Invalid product type passed to %s.", "queryPurchaseHistory");
                    LogHandler log = LogUtils.handler;
                    log.error(message, null);
                    ResultBuilder builder = StoreResult.newBuilder();
                    builder.responseCode = 5;
                    // The built result carries response code 5. No purchase list is passed, unlike
                    // the default branch below.
                    BillingRequest.complete(query, builder.build(), null, null, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                BillingQuery purchaseCallback = (BillingQuery) payload;
                StoreClient scope = (StoreClient) input;
                Intrinsics.checkNotNullParameter(scope, "$this$withConnectedClient");
                // This branch needs PurchasesParams, and any kind without its own case ends up
                // here.
                PurchasesParams params = (PurchasesParams) purchaseCallback.params;
                var mapped = ProductTypes.fromName(params.productType);
                if (mapped != null) {
                    String productType = params.productType;
                    ResultAdapter adapter = new ResultAdapter(15, purchaseCallback);
                    var handled = new AtomicBoolean(false);
                    params.dateProvider.getClass();
                    Date currentDate = new Date();
                    // The listener gets the shared flag, the original type string, the start time
                    // and an adapter built around the same callback.
                    scope.query(mapped, new PurchasesListener(handled, purchaseCallback, productType, currentDate, adapter));
                } else {
                    var errorMessage = String.format("Invalid product type passed to %s.", "queryPurchasesByType");
                    LogHandler log = LogUtils.handler;
                    log.error(errorMessage, null);
                    ResultBuilder builder = StoreResult.newBuilder();
                    builder.responseCode = 5;
                    // An unknown product type finishes the callback with an empty purchase map and
                    // an error result with response code 5.
                    BillingRequest.complete(purchaseCallback, builder.build(), MapsKt.emptyMap(), null, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds a kind 12 instance. Only the Completable is kept, and it is completed when
     * invoke runs.
     */
    public DispatchingFunction(Completable payload, Handle handle) {
        this.kind = 12;
        this.payload = payload;
    }

    /**
     * Always builds a kind 21 instance. Only the string is kept, and invoke writes it into the
     * entries it receives.
     */
    public DispatchingFunction(ConfigWriter writer, String payload) {
        this.kind = 21;
        this.payload = payload;
    }
}
