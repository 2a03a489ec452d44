/*
 * Gathers static helpers behind one companion object and an abstract base class that routes result
 * codes. Component helpers build g1.a_2 registrations, and detectCycles checks a whole list of
 * them by peeling a dependency graph from its dependents' side. The purchase helpers parse server
 * JSON, cache subscriber attributes in SharedPreferences, query products and run the upgrade
 * purchase flow, which checks and registers a pending callback under the orchestrator lock. The
 * rest covers text layout metrics, serializer descriptors and lookup, NaN-aware deep equality and
 * hashing, and Parcel writers whose beginObjectHeader and finishObjectHeader calls must be paired
 * around each field body.
 */
package app.purchases.util

import A1.b_2
import E1.PresentedOfferingContext
import E1.ProductType
import E1.PurchaseParams
import E1.Purchases
import app.error.PurchasesError
import app.error.ErrorCode
import E1.Store
import app.error.ErrorResult
import K2.SuccessResult
import Q1.G_2
import Q1.J
import Q1.U_2
import Q2.F_2
import S.D_2
import S.v_2
import W3.O_2
import W3.V_2
import W3.W_2
import X1.e0_2
import X3.B_2
import X3.m_2
import X3.u_2
import X3.x
import a2.Z_2
import a2.h0
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Paint
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import app.error.DispatchingFunction
import app.paywall.serializers.ValueMapper
import com.amazon.device.iap.model.Receipt
import com.amazon.device.iap.model.UserData
import com.google.android.gms.internal.play_billing.B1
import g1.i_2
import g1.q_2
import i0.S_2
import io.flutter.plugins.GeneratedPluginRegistrant
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Arrays
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import org.json.JSONObject
import w2.StoreTransaction
import y1.z_2

/**
 * Subclasses supply the lifecycle, stream-writing and state members. The base class only adds
 * onResult's mapping from result codes to callbacks and a setActive that does nothing.
 */
abstract class PurchasesHelpers {

    companion object {
        /**
         * Builds a registration that provides A1.a_2, must have a Context, has no optional
         * dependencies, and creates its instance through A1.e with the method name and the
         * factory.
         */
        @JvmStatic
        fun createComponent(
            method: String,
            factory: b_2
        ): g1.a_2 {
            // The array is empty, so the loop below adds nothing and the provided set holds only
            // the A1.a_2 entry.
            val components = arrayOf<Class<*>>()

            val unqualifiedSet = HashSet<Any>()
            val requiredSet = HashSet<Any>()
            val optionalSet = HashSet<Any>()

            unqualifiedSet.add(q_2.a(A1.a_2::class.java))

            for (clazz in components) {
                M0.a_2.N(clazz, "Null interface")
                unqualifiedSet.add(q_2.a(clazz))
            }

            // A registration may not depend on an interface it provides. Context is checked
            // against the provided set and rejected with IllegalArgumentException before it joins
            // the required set.
            val requiredContext = i_2.a(Context::class.java)
            val hasInterface = unqualifiedSet.contains(requiredContext.a)
            if (hasInterface) throw IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.")
            requiredSet.add(requiredContext)

            // Both sets are copied into new HashSets, so later changes to the local sets do not
            // reach the returned registration.
            return g1.a_2(
                null,
                HashSet(unqualifiedSet),
                HashSet(requiredSet),
                0,
                1,
                A1.e(method, 0, factory),
                optionalSet
            )
        }

        @JvmStatic
        fun createVersionComponent(name: String, version: String): g1.a_2 {
            val libraryVersion = A1.a_2(name, version)
            val unqualifiedSet = HashSet<Any>()
            val requiredSet = HashSet<Any>()
            val optionalSet = HashSet<Any>()
            unqualifiedSet.add(q_2.a(A1.a_2::class.java))
            val factory = N2.b_2(6, libraryVersion)
            return g1.a_2(null, HashSet(unqualifiedSet), HashSet(requiredSet), 0, 1, factory, optionalSet)
        }

        // Throws when the components' dependencies form a cycle
        @JvmStatic
        fun detectCycles(components: ArrayList<*>) {
            // Keys are g1.h_2 pairs of an interface and a flag. Each value holds the nodes that
            // provide that key. Every component gets exactly one g1.g_2 node, which may sit under
            // several keys.
            val dependencyGraph = HashMap<g1.h_2, MutableSet<g1.g_2>>(components.size)
            var processed = 0
            for (item in components) {
                val component = item as g1.a_2
                val node = g1.g_2(component)
                for (anInterface in component.b as Set<*>) {
                    // Only components whose e is 0 are keyed with the flag false, and only they
                    // may not share a key. For example, two such components that both provide X
                    // make the second one throw "Multiple components provide X". Components with
                    // other e values share the flag-true key freely.
                    val isValue = component.e == 0
                    val dependency = g1.h_2(anInterface as q_2, !isValue)
                    if (!dependencyGraph.containsKey(dependency)) {
                        dependencyGraph[dependency] = HashSet()
                    }
                    val nodes = dependencyGraph[dependency]!!
                    if (nodes.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $anInterface.")
                    }
                    nodes.add(node)
                }
            }
            // Builds the edges. node.b gathers the providers a node depends on, and each
            // provider's c gathers the nodes that depend on it. Dependencies whose c is not 0 are
            // skipped. A dependency with no provider adds no edge and raises no error.
            for (nodes in dependencyGraph.values) {
                for (node in nodes) {
                    for (item in node.a.c as Set<*>) {
                        val dependency = item as i_2
                        if (dependency.c == 0) {
                            val dependencyNodes = dependencyGraph[g1.h_2(dependency.a, dependency.b == 2)] ?: continue
                            for (dependencyNode in dependencyNodes) {
                                node.b.add(dependencyNode)
                                dependencyNode.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<g1.g_2>()
            for (nodes in dependencyGraph.values) {
                allNodes.addAll(nodes)
            }
            // Starting points are the nodes nothing depends on. The loop then removes them one at
            // a time, like Kahn's algorithm run from the dependents' side.
            val roots = HashSet<g1.g_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            // Taking a node drops it from each of its providers' dependent sets. A provider with
            // no dependents left becomes a start point in turn. processed counts every node taken.
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (item in node.b as Set<*>) {
                    val dependent = item as g1.g_2
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // If every component was peeled, there is no cycle. With a cycle, its members keep
            // dependents forever and are never counted.
            if (processed == components.size) return
            val componentsInCycle = ArrayList<Any?>()
            for (node in allNodes) {
                // Reports only the leftover nodes that still have both dependents and
                // dependencies. A provider that merely hangs below a cycle, depending on nothing,
                // is not listed.
                if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                    componentsInCycle.add(node.a)
                }
            }
            throw g1.j_2("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray()))
        }

        @JvmStatic
        fun parseAttributeErrors(response: JSONObject?): List<U_2> {
            // A null response gives an empty list, and so does a response with no attribute_errors
            // array.
            if (response == null) return emptyList()

            // A nested attributes_error_response object is searched when present. Otherwise the
            // top-level object is searched itself.
            val errorsResponse = response.optJSONObject("attributes_error_response")
            val errorsMap = errorsResponse ?: response

            // The status code is only read when there is no nested error response
            val statusCode = if (errorsResponse == null) {
                // optInt returns 0 for a missing code, and takeIf maps 0 or negative values to
                // null. For example, {"code": 400, "attribute_errors": [...]} attaches 400 to
                // every error, but a nested response attaches null.
                response.optInt("code").takeIf { it > 0 }
            } else null

            val attributeErrorsArray = errorsMap.optJSONArray("attribute_errors") ?: return emptyList()

            val listError = mutableListOf<U_2>()
            for (i in 0 until attributeErrorsArray.length()) {
                val ie = attributeErrorsArray.getJSONObject(i)
                // Entries that lack key_name or message are skipped without an error. The rest
                // keep their array order.
                if (ie.has("key_name") && ie.has("message")) {
                    val keyname = ie.getString("key_name")
                    val message = ie.getString("message")
                    listError.add(U_2(keyname, message, statusCode))
                }
            }
            return listError.toList()
        }

        @JvmStatic
        fun emptyOfferingsMessage(store: E1.ApiKeyStore, configuredStore: Store): String {
            // The switch map turns the ApiKeyStore ordinal into a branch number. Branch 1 takes
            // the name from the configured store, branches 2 and 3 have fixed names, and branches
            // 4 to 10 have no name.
            val switchMap = H2.WhenMappings.`$SwitchMap$E1$ApiKeyStore`
            val storeName: String? = when (switchMap[store.ordinal]) {
                // A configured store outside the three named cases yields null, and so the generic
                // no-name message.
                1 -> when (configuredStore) {
                    Store.PLAY_STORE -> "Play Store"
                    Store.AMAZON -> "Amazon Appstore"
                    Store.GALAXY -> "Galaxy Store"
                    else -> null
                }
                2 -> "Play Store"
                3 -> "Test Store"
                4, 5, 6, 7, 8, 9, 10 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            val message = if (storeName != null) {
                // The article is worked out again from the same branch. "an" is used only in
                // branch 1 with Store.AMAZON, and every other named case gets "a".
                val article = when (switchMap[store.ordinal]) {
                    1 -> if (configuredStore == Store.AMAZON) "an" else "a"
                    2, 3, 4, 5, 6, 7, 8, 9, 10 -> "a"
                    else -> throw NoWhenBranchMatchedException()
                }
                "You have configured the SDK with $article $storeName API key, but there are no $storeName products registered in the RevenueCat dashboard for your offerings."
            } else {
                "You have configured the SDK with an API key from a store that has no products registered in the RevenueCat dashboard for your offerings."
            }
            // The same advice and help suffix is appended to both the named and the generic
            // message.
            return message + " If you don't want to use the offerings system, you can safely ignore this message. To configure offerings and their products, follow the instructions in https://rev.cat/how-to-configure-offerings.\nMore information: https://rev.cat/why-are-offerings-empty"
        }

        @JvmStatic
        fun toSerializableValue(element: X3.l_2): Serializable? {
            // A string primitive returns its raw content. For other primitives, m_2.d, m_2.g,
            // m_2.j, toFloatOrNull and m_2.e are tried in that order, and the first non-null
            // result wins.
            if (element is B_2) {
                val primitive = m_2.i(element)
                if (primitive.c()) {
                    return primitive.b()
                }
                return m_2.d(primitive)
                    ?: m_2.g(primitive)
                    ?: m_2.j(primitive)
                    ?: primitive.b().toFloatOrNull()
                    ?: m_2.e(primitive)
                    ?: if (primitive !is u_2) primitive.b() else null
            }
            if (element is X3.e) {
                // Arrays become ArrayLists by recursing into each element, so nested arrays and
                // objects convert too, and elements may be null.
                return (element.a as List<*>).mapTo(ArrayList()) { toSerializableValue(it as X3.l_2) }
            }
            if (element is x) {
                return jsonObjectToMap(element)
            }
            // Any element that is not a primitive, an array or an x object converts to null.
            return null
        }

        @JvmStatic
        fun jsonObjectToMap(element: X3.l_2): LinkedHashMap<Any?, Serializable?>? {
            // Only x objects convert. Anything else gives null, which toSerializableValue also
            // returns for such elements.
            if (element is x) {
                val entries = (m_2.h(element).a as Map<*, *>).entries
                // associateTo into a LinkedHashMap keeps the entry order of the source map. Each
                // value goes back through toSerializableValue.
                return entries.associateTo(LinkedHashMap()) { (key, value) ->
                    key to toSerializableValue(value as X3.l_2)
                }
            }
            return null
        }

        @JvmStatic
        fun fetchWithCallbacks(purchases: Purchases, onError: (Any?) -> Unit, onSuccess: (Any?) -> Unit) {
            // Both lambdas travel in one E1.a0_2 with mode 2. Nothing is returned here, and
            // onSuccess or onError is reached only through orchestrator.n.
            val callback = E1.a0_2(onSuccess, onError, 2)
            val orchestrator = purchases.a
            orchestrator.n(callback, false)
        }

        @JvmStatic
        fun getCachedOrFetch(purchases: Purchases, onError: (Any?) -> Unit, onSuccess: (String) -> Unit) {
            val callback = E1.a0_2(onSuccess, onError, 0)
            val orchestrator = purchases.a
            // A cached e0 answers at once, with onSuccess called on the caller's thread before
            // return. The callback built above is then never used.
            val cachedValue = orchestrator.e0
            if (cachedValue != null) {
                onSuccess(cachedValue)
                return
            }
            // With no cached value, the fetch goes through orchestrator.c_3.l. Both the success
            // wrapper K3.d_2 and the DispatchingFunction carry the same callback.
            orchestrator.c_3.l(K3.d_2(orchestrator, 6, callback), DispatchingFunction(4, callback))
        }

        @JvmStatic
        fun queryProductDetails(
            purchases: Purchases,
            productIds: List<String>,
            productType: ProductType?,
            onError: (Any?) -> Unit,
            onReceived: (Any?) -> Unit
        ) {
            val callback = C0.p_2(onReceived, onError)
            val orchestrator = purchases.a
            // A null productType queries both SUBS and INAPP. UNKNOWN is filtered out just before
            // the call, so passing UNKNOWN queries no types at all.
            val types: Iterable<ProductType> = if (productType != null) listOf(productType) else listOf(ProductType.SUBS, ProductType.INAPP)
            // Plain ids with no colon ask for the whole product, so base plans listed for the same
            // product are not tracked separately.
            val productIdsWithoutBasePlan = productIds.filter { !it.contains(":") }.toSet()
            // "productId:basePlanId" entries are grouped by product id
            val basePlansByProduct = LinkedHashMap<String, MutableSet<String>>()
            // For example, ["a", "a:monthly", "b:yearly", "b:weekly"] gives the ids {a, b} and the
            // base plan map {b: [yearly, weekly]}. "a:monthly" is folded into the plain "a". The
            // split is at the first colon, so "c:x:y" gives product c and base plan "x:y".
            val normalizedIds = productIds.map { id ->
                if (id.contains(":")) {
                    val productId = id.substringBefore(":")
                    val basePlanId = id.substringAfter(":")
                    if (!productIdsWithoutBasePlan.contains(productId)) {
                        basePlansByProduct.getOrPut(productId) { LinkedHashSet() }.add(basePlanId)
                    }
                    productId
                } else {
                    id
                }
            }.toSet()
            // The base plan map travels with the outer callback inside C0.p_2. The orchestrator
            // query itself sees only the plain product ids.
            val productsCallback = C0.p_2(basePlansByProduct, 9, callback)
            // Ids and types are passed as sets, so duplicate inputs are queried once.
            orchestrator.o(normalizedIds, types.filter { it != ProductType.UNKNOWN }.toSet(), emptyList<Any>(), null, productsCallback)
        }

        @JvmStatic
        fun getTextMetricsParams(textView: k.t_2): A.c {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 28, the params come straight from the view through C.d_2.j. The fallback
            // below builds them by hand.
            if (sdkInt >= Build.VERSION_CODES.P) {
                return A.c(C.d_2.j(textView))
            }
            // TextPaint's copy constructor takes a snapshot, so the returned params do not follow
            // later changes to the view's paint.
            val paint = TextPaint(textView.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields are always measured left to right, whatever the view's text
            // direction.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= Build.VERSION_CODES.P && (textView.inputType and InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {
                val directionality = Character.getDirectionality(
                    C.d_2.b(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
                )
                heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                val isRtl = textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                // First-strong LTR keeps the default. Anything else, including inherit and
                // first-strong, follows the layout direction.
                when (textView.textDirection) {
                    View.TEXT_DIRECTION_ANY_RTL -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    View.TEXT_DIRECTION_LTR -> heuristic = TextDirectionHeuristics.LTR
                    View.TEXT_DIRECTION_RTL -> heuristic = TextDirectionHeuristics.RTL
                    View.TEXT_DIRECTION_LOCALE -> heuristic = TextDirectionHeuristics.LOCALE
                    View.TEXT_DIRECTION_FIRST_STRONG_LTR -> {}
                    View.TEXT_DIRECTION_FIRST_STRONG_RTL -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            // The paint copy, the chosen heuristic, the break strategy and the hyphenation
            // frequency together form the params on pre-28 devices.
            return A.c(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        @JvmStatic
        fun parseAccessToken(result: X1.HttpResult): e0_2? {
            // Returns null unless J.m accepts the result, before any parameter is read.
            if (!J.m(result)) return null

            val parameters = result.a()
            // A missing or empty access_token gives null. refresh_token and id_token are optional
            // and may be null in the result.
            val tokenStr = S_2.L("access_token", parameters) ?: return null
            if (tokenStr.isEmpty()) return null

            return e0_2(
                tokenStr,
                S_2.L("refresh_token", parameters),
                S_2.L("id_token", parameters)
            )
        }

        @JvmStatic
        fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
            // The mode chooses the synchronization used by Kotlin's lazy. The initializer runs
            // only on the first read of value.
            return lazy(mode, initializer)
        }

        @JvmStatic
        fun attributesCacheKey(prefsCache: J1.k_2, appUserID: String): String {
            // Joins the base key and the user id with a dot. For example, base "attrs" and user
            // "u1" give "attrs.u1". readAttributesCache passes an empty id to get the bare prefix
            // "attrs.".
            return (prefsCache.b.value as String) + "." + appUserID
        }

        @JvmStatic
        fun newKey(name: String): M.d_2 {
            // This and the next three helpers each build a fresh M.d_2 from the name. They differ
            // only by their names.
            return M.d_2(name)
        }

        @JvmStatic
        fun keyNamed(name: String): M.d_2 {
            return M.d_2(name)
        }

        @JvmStatic
        fun keyFor(name: String): M.d_2 {
            return M.d_2(name)
        }

        @JvmStatic
        fun preferenceKey(name: String): M.d_2 {
            return M.d_2(name)
        }

        @JvmStatic
        @Synchronized
        fun readAttributesCache(prefsCache: J1.k_2): LinkedHashMap<String, Map<String, Any?>> {
            // The prefix ends in the dot, so only the text after it stays as the user id.
            val cachePrefixKey = attributesCacheKey(prefsCache, "")

            val loadedKeys = prefsCache.a.k(cachePrefixKey)

            return loadedKeys.associateTo(LinkedHashMap()) { key ->
                val partialId = key.split(cachePrefixKey)[1]
                val diskLoadedValuePrefs = prefsCache.a.q(key)

                // A key with no stored JSON still lists its user, with an empty attribute map.
                val attrValue: Map<String, Any?> = if (diskLoadedValuePrefs != null) {
                    // The stored JSON must hold an "attributes" object. org.json's getJSONObject
                    // throws JSONException when it is missing.
                    val attrObject = diskLoadedValuePrefs.getJSONObject("attributes")
                    attrObject.keys().asSequence().map { attrKey ->
                        attrKey to attrObject.opt(attrKey)
                    }.toMap()
                } else {
                    emptyMap()
                }

                partialId to attrValue
            }
        }

        @JvmStatic
        @Synchronized
        fun saveAttributes(
            prefsCache: J1.k_2,
            userToAttr: LinkedHashMap<String, Map<String, Any?>>,
            editor: SharedPreferences.Editor
        ) {
            // Works on a mutable copy of the stored per-user map. Users absent from userToAttr
            // keep their stored attributes unchanged.
            val storedCache = prefsCache.g()
            val currentCache = storedCache.toMutableMap()
            for ((user, updates) in userToAttr) {
                val current = storedCache[user] ?: emptyMap()
                // Updates are copied first and then overwritten by what is stored, so stored
                // values win for keys found in both. For example, stored {email: A} plus updates
                // {email: B, name: N} gives {email: A, name: N}.
                val composed = updates.toMutableMap()
                composed.putAll(current)
                currentCache[user] = composed

                // The per-user key is removed in the same editor, so after commit that user's
                // attributes live only under the combined key.
                editor.remove(attributesCacheKey(prefsCache, user))
            }

            // The whole merged cache is written as one JSON string under the base key. The editor
            // is neither applied nor committed here, so the caller must do it.
            editor.putString(
                prefsCache.b.value as String,
                M0.a_2.o0(currentCache).toString()
            )
        }

        @JvmStatic
        fun getSourcesForPurpose(
            sources: a2.c?,
            purpose: a2.a0_2
        ): List<Z_2> {
            // The when over the enum is exhaustive. Only the API purpose has a fallback list.
            return when (purpose) {
                a2.a0_2.API -> {
                    val urlSources = getConfigSources(sources, "api", "url")
                    // When the config gives no usable API url, a2.g_2.j is used instead, so the
                    // API list is never empty on account of the config. BLOB sources have no
                    // fallback and may be empty.
                    urlSources.ifEmpty { a2.g_2.j }
                }
                a2.a0_2.BLOB -> getConfigSources(sources, "blob", "url_format")
            }
        }

        @JvmStatic
        fun getConfigSources(
            sources: a2.c?,
            sectionName: String,
            urlField: String
        ): List<Z_2> {
            // A missing or null sources object, or a section that is not an h0, gives an empty
            // list.
            val sectionObj = sources?.get(sectionName) as? h0

            val sourcesArray =
                sectionObj?.c?.get("sources") as? X3.e
                    ?: return emptyList()

            // Each element is checked on its own. A bad entry is dropped without affecting the
            // rest. For example, [{url:"u", priority:1, weight:10}, {url:"v"}] keeps only the
            // first.
            return (sourcesArray.a as List<*>)
                .mapNotNull { element ->
                    val obj = element as? x ?: return@mapNotNull null
                    val urlPrimitive = obj[urlField] as? B_2 ?: return@mapNotNull null
                    // The url must be a string primitive. A number or boolean in that field drops
                    // the entry.
                    val url = if (urlPrimitive.c()) urlPrimitive.b() else return@mapNotNull null

                    // priority and weight both go through m_2.g, and if either is missing or
                    // fails, the entry is dropped rather than given a default.
                    val priority = (obj["priority"] as? B_2)?.let { m_2.g(it) } ?: return@mapNotNull null
                    val weight = (obj["weight"] as? B_2)?.let { m_2.g(it) } ?: return@mapNotNull null

                    Z_2(url, priority, weight)
                }
        }

        // Keeps one source per URL: lowest priority number wins, then highest weight
        @JvmStatic
        fun deduplicateSources(sources: List<Z_2>): List<Z_2> {
            // mutableMapOf keeps insertion order, and replacing a value keeps its slot. The result
            // therefore lists URLs in order of first appearance.
            val byUrl = mutableMapOf<String, Z_2>()
            for (source in sources) {
                val url = source.a
                val existing = byUrl[url]
                if (existing == null) {
                    byUrl[url] = source
                    continue
                }
                // Exact duplicates pass without a message. The warning is logged only when
                // Q1.m_2.a allows WARN.
                if (source.b != existing.b || source.c != existing.c) {
                    val level = E1.e0_2.WARN
                    if (Q1.m_2.a <= level) {
                        J.a_5.c(
                            "[Purchases] - " + level.name,
                            "Found remote config sources sharing the same URL with conflicting priority/weight (${url}). Keeping the highest-priority one (lowest priority number), tie-broken by weight."
                        )
                    }
                }
                // For example, (u, 2, 5) followed by (u, 1, 1) keeps the second, since 1 < 2. (u,
                // 1, 1) followed by (u, 1, 3) keeps the weight 3 entry. A full tie keeps the first
                // one seen.
                if (source.b < existing.b ||
                    (source.b == existing.b && source.c > existing.c)) {
                    byUrl[url] = source
                }
            }
            return byUrl.values.toList()
        }

        @JvmStatic
        fun createPaywallEventStore(b: M0.b_2): z_2 {
            // The three event-store factories differ only in the relative file path and in the two
            // mappers passed to z_2. This one parses stored entries with PaywallEvent.fromString.
            return z_2(
                b,
                "RevenueCat/paywall_event_store/paywall_event_store.jsonl",
                V1.d0_2.i,
                C2.PaywallEvent.Companion::fromString
            )
        }

        @JvmStatic
        fun purchaseWithUpgrade(purchases: Purchases, purchaseParams: PurchaseParams, onError: s2.ResultCallback, onSuccess: s2.ResultCallback) {
            // listener stays the caller's own callback. callback may be swapped below for a timed
            // wrapper on the upgrade path only.
            val listener = E1.PurchaseResultListener(onSuccess, onError)
            var callback: v2.PurchaseCallback = listener
            val orchestrator = purchases.a
            val storeProduct = purchaseParams.e
            // Purchases with add-ons are validated before anything else
            val validationResult: app.error.Outcome = run validation@{
                val googleProduct = storeProduct as? w2.j_2
                // Add-on checks apply only to a w2.j_2 product whose f list is non-empty. Every
                // other product skips straight to the success result.
                if (googleProduct != null && (googleProduct.f as Collection<*>).isNotEmpty()) {
                    val isGoogleProduct = storeProduct is w2.j_2
                    val addOnsResult: app.error.Outcome = run addOns@{
                        if (!isGoogleProduct) {
                            val product = purchaseParams.e as? w2.j_2
                            if (product != null && (product.f as Collection<*>).isNotEmpty()) {
                                val error = PurchasesError(
                                    ErrorCode.PurchaseInvalidError,
                                    "Add-ons are currently only supported for Google subscriptions."
                                )
                                J.g(error)
                                return@addOns ErrorResult(error)
                            }
                        }
                        val baseProduct = if (isGoogleProduct) storeProduct as w2.j_2 else null
                        if (baseProduct == null) {
                            return@addOns SuccessResult(Unit)
                        }
                        val addOns = baseProduct.f as List<*>
                        if (addOns.isEmpty()) {
                            val logMessage = J1.NoAddOnsMessage(G_2.DEBUG, 3)
                            when (Q1.I_2.`$SwitchMap$Q1$G_2`[G_2.DEBUG.ordinal]) {
                                1, 5, 8, 9 -> {
                                    val level = E1.e0_2.DEBUG
                                    if (Q1.m_2.a <= level) J.a_5.i("[Purchases] - " + level.name, logMessage.invoke() as String)
                                }
                                2, 6, 12, 14 -> J.a_5.d(logMessage.invoke() as String, null)
                                3, 10, 11, 13 -> {
                                    val level = E1.e0_2.WARN
                                    if (Q1.m_2.a <= level) J.a_5.c("[Purchases] - " + level.name, logMessage.invoke() as String)
                                }
                                4, 7 -> {
                                    val level = E1.e0_2.INFO
                                    if (Q1.m_2.a <= level) J.a_5.f("[Purchases] - " + level.name, logMessage.invoke() as String)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            SuccessResult(Unit)
                        } else if (addOns.size <= 49) {
                            // The set starts with the base product id, so an add-on that repeats
                            // the base is rejected like any duplicate. For example, base "p" with
                            // add-ons ["q", "p"] fails on "p".
                            val productIds = LinkedHashSet<String>()
                            productIds.add(baseProduct.a)
                            for (addOn in addOns) {
                                if (addOn !is w2.j_2) {
                                    val error = PurchasesError(
                                        ErrorCode.PurchaseInvalidError,
                                        "Add-ons are currently only supported for Google subscriptions."
                                    )
                                    J.g(error)
                                    return@addOns ErrorResult(error)
                                }
                                val addOnProductId = addOn.a
                                if (productIds.contains(addOnProductId)) {
                                    val error = PurchasesError(
                                        ErrorCode.PurchaseInvalidError,
                                        "Multi-line purchases cannot contain multiple purchases for the same product. Multiple instances for the product " +
                                            addOnProductId + " were provided."
                                    )
                                    J.g(error)
                                    return@addOns ErrorResult(error)
                                }
                                productIds.add(addOnProductId)
                            }
                            // Billing periods are compared only when the base product has e.
                            // Add-ons without e are left out by mapNotNull. For example, a monthly
                            // base with one yearly add-on gives the same-billing-period error.
                            val billingPeriod = baseProduct.e?.c
                            if (billingPeriod != null) {
                                val periods = addOns.filterIsInstance<w2.j_2>().mapNotNull { it.e }
                                if (periods.any { it.c != billingPeriod }) {
                                    val error = PurchasesError(
                                        ErrorCode.PurchaseInvalidError,
                                        "All items in a multi-line purchase must have the same billing period."
                                    )
                                    J.g(error)
                                    return@addOns ErrorResult(error)
                                }
                            }
                            SuccessResult(Unit)
                        } else {
                            val error = PurchasesError(
                                ErrorCode.PurchaseInvalidError,
                                "Multi-line purchases cannot contain more than 50 products (1 base + 49 add-ons)."
                            )
                            J.g(error)
                            ErrorResult(error)
                        }
                    }
                    // Only an error stops the flow early. A success here falls through to the
                    // overall success result.
                    if (addOnsResult is ErrorResult) {
                        return@validation addOnsResult
                    }
                }
                SuccessResult(Unit)
            }
            // A validation error goes to orchestrator.e wrapped in E1.ErrorDelivery. At this point
            // callback is still the plain listener.
            if (validationResult is ErrorResult) {
                orchestrator.e(E1.ErrorDelivery(callback, 5, validationResult))
                return
            }
            // The upgrade flow runs only when an old product id is given. Otherwise the plain
            // purchase call at the end of the method runs.
            val oldProductId = purchaseParams.c
            if (oldProductId != null) {
                val activity = purchaseParams.f
                val product = purchaseParams.e
                val presentedOfferingContext = purchaseParams.g
                val replacementMode = purchaseParams.d
                val isPersonalizedPrice = purchaseParams.b
                orchestrator.A(product.a(), product.b())
                val startTime = Date()
                // With orchestrator.k set, every later error and result goes through
                // TimedPurchaseCallback. It holds the start time taken just above.
                if (orchestrator.k != null) {
                    callback = E1.TimedPurchaseCallback(orchestrator, product, startTime, listener)
                }
                // Non-subscription products are rejected before the lock is taken and before any
                // callback is registered.
                if (product.b() != ProductType.SUBS) {
                    val error = PurchasesError(
                        ErrorCode.PurchaseNotAllowedError,
                        "UpgradeInfo passed to purchase for non-sub product type. No upgrade will occur. Consider using non-upgrade purchase flows for this product."
                    )
                    J.g(error)
                    orchestrator.d(callback, error)
                    return
                }
                // Add-on purchases need the configured store to be PLAY_STORE. Product validation
                // above does not check the store.
                if (product is w2.j_2 && (product.f as Collection<*>).isNotEmpty() && orchestrator.g.d != Store.PLAY_STORE) {
                    val error = PurchasesError(
                        ErrorCode.PurchaseInvalidError,
                        "Making a purchase with add-ons is only supported on the Play Store."
                    )
                    J.g(error)
                    orchestrator.d(callback, error)
                    return
                }
                val purchaseMessage = E1.PurchaseStartedMessage(G_2.PURCHASE, product, presentedOfferingContext, oldProductId, replacementMode)
                // The switch map sorts message categories into level groups. The DEBUG, WARN and
                // INFO groups log only when Q1.m_2.a allows that level. The 2, 6, 12, 14 group
                // calls J.a_5.d without any level check.
                when (Q1.I_2.`$SwitchMap$Q1$G_2`[G_2.PURCHASE.ordinal]) {
                    1, 5, 8, 9 -> {
                        val level = E1.e0_2.DEBUG
                        if (Q1.m_2.a <= level) J.a_5.i("[Purchases] - " + level.name, purchaseMessage.invoke() as String)
                    }
                    2, 6, 12, 14 -> J.a_5.d(purchaseMessage.invoke() as String, null)
                    3, 10, 11, 13 -> {
                        val level = E1.e0_2.WARN
                        if (Q1.m_2.a <= level) J.a_5.c("[Purchases] - " + level.name, purchaseMessage.invoke() as String)
                    }
                    4, 7 -> {
                        val level = E1.e0_2.INFO
                        if (Q1.m_2.a <= level) J.a_5.f("[Purchases] - " + level.name, purchaseMessage.invoke() as String)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val purchaseCallback: v2.PurchaseCallback
                val appUserID: String?
                synchronized(orchestrator) {
                    // The warning is only logged and does not stop the purchase.
                    if (!orchestrator.g.n) {
                        val warningMessage = E1.FinishTransactionsWarning(G_2.WARNING, 25)
                        when (Q1.I_2.`$SwitchMap$Q1$G_2`[G_2.WARNING.ordinal]) {
                            1, 5, 8, 9 -> {
                                val level = E1.e0_2.DEBUG
                                if (Q1.m_2.a <= level) J.a_5.i("[Purchases] - " + level.name, warningMessage.invoke() as String)
                            }
                            2, 6, 12, 14 -> J.a_5.d(warningMessage.invoke() as String, null)
                            3, 10, 11, 13 -> {
                                val level = E1.e0_2.WARN
                                if (Q1.m_2.a <= level) J.a_5.c("[Purchases] - " + level.name, warningMessage.invoke() as String)
                            }
                            4, 7 -> {
                                val level = E1.e0_2.INFO
                                if (Q1.m_2.a <= level) J.a_5.f("[Purchases] - " + level.name, warningMessage.invoke() as String)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // A callback already pending under the key chosen below means a purchase is in
                    // flight. In that case appUserID stays null and the
                    // OperationAlreadyInProgressError path below runs. The check and the
                    // registration share the lock so two calls cannot both register.
                    val deferred = replacementMode == w2.G_2.f && orchestrator.g.d == Store.PLAY_STORE
                    if (!orchestrator.v.a().b.containsKey(if (deferred) oldProductId.substringBefore(":") else product.a())) {
                        val productId: String
                        if (deferred) {
                            if (oldProductId.contains(":")) {
                                val level = E1.e0_2.WARN
                                if (Q1.m_2.a <= level) {
                                    J.a_5.c(
                                        "[Purchases] - " + level.name,
                                        String.format(
                                            "Passing a basePlanId in oldProductId (%s) during a DEFERRED product change is not recommended. The basePlanId will be stripped automatically.",
                                            oldProductId
                                        )
                                    )
                                }
                            }
                            productId = oldProductId.substringBefore(":")
                        } else {
                            productId = product.a()
                        }
                        purchaseCallback = callback
                        val productCallbacks = mapOf(productId to E1.PendingCallback(purchaseCallback))
                        // The new state is a copy whose callback map adds this productId. It is
                        // handed to orchestrator.u while the lock is still held.
                        orchestrator.u(E1.PurchasesState.a(orchestrator.v.a(), null, orchestrator.v.a().b + productCallbacks, false, 29))
                        orchestrator.s(product)
                        // The user id is read inside the lock. A non-null value marks this call as
                        // the one that registered the callback.
                        appUserID = orchestrator.e_3.j()
                    } else {
                        purchaseCallback = callback
                        appUserID = null
                    }
                }
                if (appUserID != null) {
                    if (product.b() != ProductType.SUBS) {
                        val error = PurchasesError(
                            ErrorCode.PurchaseNotAllowedError,
                            "UpgradeInfo passed to purchase for non-sub product type. No upgrade will occur. Consider using non-upgrade purchase flows for this product."
                        )
                        J.g(error)
                        orchestrator.j()
                        for (pending in orchestrator.i()) {
                            orchestrator.d(pending as v2.PurchaseCallback, error)
                        }
                    } else {
                        // The ObjectRef lets ReplacementPurchase see the old id after it is
                        // stripped. For example, "sub_a:monthly" becomes "sub_a" and a warning is
                        // logged.
                        val oldProductIdRef = Ref.ObjectRef<String>()
                        oldProductIdRef.element = oldProductId
                        if (oldProductId.contains(":")) {
                            oldProductIdRef.element = oldProductId.substringBefore(":")
                            val level = E1.e0_2.WARN
                            if (Q1.m_2.a <= level) {
                                J.a_5.c(
                                    "[Purchases] - " + level.name,
                                    "Using incorrect oldProductId: " + oldProductId +
                                        ". The productId should not contain the basePlanId. Using productId: " +
                                        oldProductIdRef.element + "."
                                )
                            }
                        }
                        // The SUBS lookup for the old product goes through orchestrator.c_3.i.
                        // ReplacementPurchase handles the success, and K3.d_2 routes failures to
                        // purchaseCallback.
                        orchestrator.c_3.i(
                            appUserID,
                            ProductType.SUBS,
                            oldProductIdRef.element,
                            E1.ReplacementPurchase(orchestrator, activity, appUserID, product, replacementMode, presentedOfferingContext, isPersonalizedPrice, oldProductIdRef),
                            K3.d_2(orchestrator, 4, purchaseCallback)
                        )
                    }
                    return
                }
                // Only the new caller receives this error; the purchase in flight goes on.
                val error = PurchasesError(ErrorCode.OperationAlreadyInProgressError, null)
                J.g(error)
                orchestrator.d(purchaseCallback, error)
                return
            }
            // Without an old product id, the plain purchase is made with the listener itself. The
            // timed wrapper applies only on the upgrade path.
            orchestrator.v(purchaseParams.f, purchaseParams.e, purchaseParams.g, purchaseParams.b, listener)
        }

        @JvmStatic
        fun registerPlugins(flutterEngine: R2.c) {
            // The registrant is looked up by reflection, so a registrant without
            // registerWith(R2.c) fails at run time rather than at compile time.
            try {
                val generatedPluginRegistrantClass = GeneratedPluginRegistrant::class.java
                val register = generatedPluginRegistrantClass.getDeclaredMethod(
                    "registerWith",
                    R2.c::class.java
                )
                // registerWith is static, so the receiver is null.
                register.invoke(null, flutterEngine)
            } catch (e: Exception) {
                Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine ($flutterEngine) but could not find or invoke the GeneratedPluginRegistrant.")
                Log.e("GeneratedPluginsRegister", "Received exception while registering", e)
            }
        }

        @JvmStatic
        fun registerSerializer(serialName: String, kind: U3.d_2): V_2 {
            // Blank names, including whitespace-only ones, are rejected before the built-in check.
            if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")

            // Serial names must not clash with the built-in serializers
            for (entry in W_2.a.values) {
                entry as S3.a_2
                // Names are compared exactly and case-sensitively against each built-in
                // descriptor's name. The first clash throws, with trimIndent tidying the
                // multi-line message.
                if (serialName == entry.e().b()) {
                    throw IllegalArgumentException(
                        (
                            "\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                                serialName + " there already exists " + entry::class.simpleName +
                                ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "
                            ).trimIndent()
                    )
                }
            }

            return V_2(serialName, kind)
        }

        @JvmStatic
        fun containsLetter(str: String): Boolean {
            var i = 0
            while (i < str.length) {
                val c = str[i]
                // Any char with code 128 or above counts as a match whatever its category. For
                // example, "123" gives false, "12a" gives true and "€5" gives true. An empty
                // string gives false.
                if (c.code >= 128 || Character.isLetter(c)) return true
                i++
            }
            return false
        }

        @JvmStatic
        fun createAdEventStore(b: M0.b_2): z_2 {
            return z_2(
                b,
                "RevenueCat/event_store/ad_event_store.jsonl",
                ValueMapper(20),
                ValueMapper(21)
            )
        }

        @JvmStatic
        fun toRulesDimension(value: X3.l_2): W1.RuleValue? {
            // Only u_2, B_2, x and X3.e values are expected. Any other X3.l_2 subtype throws
            // NoWhenBranchMatchedException.
            return when (value) {
                is u_2 -> W1.NullValue
                is B_2 -> {
                    // String primitives become W1.StringValue. Otherwise the first of m_2.d, m_2.j and
                    // m_2.e that succeeds decides the type, and anything left becomes null.
                    when {
                        value.c() -> W1.StringValue(value.b())
                        // A primitive accepted by m_2.d becomes a boolean before the integer and
                        // decimal checks are tried.
                        m_2.d(value) != null -> W1.BooleanValue(m_2.d(value)!!)
                        m_2.j(value) != null -> W1.IntegerValue(m_2.j(value)!!.toLong())
                        m_2.e(value) != null -> W1.DecimalValue(m_2.e(value)!!.toDouble())
                        else -> null
                    }
                }
                is x -> {
                    // Keys whose value converts to null are dropped from the object. For example,
                    // {a: 1, b: [1]} becomes ObjectValue{a: IntegerValue(1)}, because an array of
                    // non-objects converts to null.
                    val entries = (value as Map<*, *>).entries.mapNotNull { (k, v) ->
                        val dim = toRulesDimension(v as X3.l_2)
                        dim?.let { k as String to it }
                    }.toMap()
                    W1.ObjectValue(entries)
                }
                is X3.e -> {
                    // Only arrays made entirely of objects are supported
                    val values = (value as Iterable<*>).map { element ->
                        (element as? x)?.let { toRulesDimension(it) }
                    }
                    // One non-object element makes the whole array null. An empty array gives an
                    // empty W1.ObjectListValue.
                    if (values.all { it is W1.ObjectValue }) {
                        // Each element's inner map (.a) is kept, so the list holds plain maps
                        // rather than ObjectValue wrappers.
                        W1.ObjectListValue(values.map { (it as W1.ObjectValue).a })
                    } else {
                        null
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, height: Int) {
            // Negative heights throw before any change is made. Zero is allowed.
            if (height < 0) {
                throw IllegalArgumentException()
            }
            // From API 28 the platform call does the work. Below that, top padding is worked out
            // from the font metrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                C.d_2.m(view, height)
                return
            }
            val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
            // The font padding setting decides whether top or ascent is the reference. Both are
            // negative offsets above the baseline.
            val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            // The padding becomes height minus the distance above the baseline. For example,
            // height 40 with top -30 gives top padding 10. A height that fits inside the font's
            // own space leaves the padding unchanged.
            if (height > Math.abs(top)) {
                view.setPadding(view.paddingLeft, height + top, view.paddingRight, view.paddingBottom)
            }
        }

        @JvmStatic
        fun createEventStore(b: M0.b_2): z_2 {
            return z_2(
                b,
                "RevenueCat/event_store/event_store.jsonl",
                ValueMapper(22),
                ValueMapper(23)
            )
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, height: Int) {
            if (height < 0) {
                throw IllegalArgumentException()
            }
            val fontMetricsInt: Paint.FontMetricsInt = view.paint.fontMetricsInt
            // bottom and descent are positive offsets below the baseline. Unlike the top version,
            // this method has no separate path for API 28 and later.
            val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (height > Math.abs(bottom)) {
                // For example, height 40 with bottom 8 gives bottom padding 32. A height at or
                // below the font's own descent changes nothing.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, height - bottom)
            }
        }

        @JvmStatic
        fun buildRefreshTokenBody(refreshToken: String): Map<String, String> {
            // These are the two form fields of an OAuth 2.0 refresh-token grant. No client
            // credentials are added here.
            return mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken)
        }

        @JvmStatic
        fun buildSerialDescriptor(
            serialName: String,
            typeParameters: Array<out U3.e>,
            builderAction: (U3.a_2) -> Unit
        ): U3.f_2 {
            // Blank names throw before the builder block runs, so the block never sees a blank
            // name.
            if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")

            val builder = U3.a_2(serialName)
            // The block runs before the size is read, so the element count includes every element
            // it added.
            builderAction(builder)

            return U3.f_2(
                serialName,
                U3.j_2.d,
                builder.c.size,
                typeParameters.toList(),
                builder
            )
        }

        @JvmStatic
        fun buildDescriptorWithKind(
            serialName: String,
            kind: M0.a_2,
            typeParameters: Array<out U3.e>,
            builderAction: (U3.a_2) -> Unit
        ): U3.f_2 {
            if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
            // U3.j_2.d is the kind buildSerialDescriptor always uses, so it is refused here and
            // the caller is pointed to the class builder.
            if (kind == U3.j_2.d) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            val builder = U3.a_2(serialName)
            builderAction(builder)

            return U3.f_2(
                serialName,
                kind,
                builder.c.size,
                typeParameters.toList(),
                builder
            )
        }

        @JvmStatic
        fun buildDescriptorNoBlock(
            serialName: String,
            kind: M0.a_2,
            typeParameters: Array<out U3.e>
        ): U3.f_2 {
            if (serialName.isBlank()) throw IllegalArgumentException("Blank serial names are prohibited")
            if (kind == U3.j_2.d) throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            // No builder block runs, so nothing is added to the builder before its size is read.
            val builder = U3.a_2(serialName)
            return U3.f_2(
                serialName,
                kind,
                builder.c.size,
                typeParameters.toList(),
                builder
            )
        }

        @JvmStatic
        fun toPrefsMap(map: Map<String, I2.SubscriberAttribute>): Map<String, Map<String, Any?>> {
            // Each attribute becomes a two-entry map, "value" and "updated_at_ms". Attribute names
            // stay as the outer keys.
            return map.map { (key, value) ->
                key to mapOf("value" to value.b, "updated_at_ms" to value.d.time)
            }.toMap()
        }

        @JvmStatic
        fun amazonReceiptToTransaction(
            receipt: Receipt,
            productId: String,
            presentedOfferingContext: PresentedOfferingContext?,
            purchaseState: w2.PurchaseState,
            userData: UserData
        ): StoreTransaction {
            // The product type comes from the receipt through S_2.c0. The transaction always
            // carries exactly the one product id passed in.
            val productType = S_2.c0(receipt.productType)
            val productIds = listOf(productId)
            val purchaseTime = receipt.purchaseDate.time
            val receiptId = receipt.receiptId
            // Auto-renewal is reported only for SUBS receipts that are not canceled. Every other
            // product type reports false.
            val isAutoRenewing: Boolean = productType == ProductType.SUBS && !receipt.isCanceled
            // The receipt's full JSON is stored alongside the fields taken out of it. The user id
            // and marketplace come from userData, not from the receipt.
            val receiptJson = receipt.toJSON()
            val userId = userData.userId
            val purchaseType = w2.PurchaseType.AMAZON_PURCHASE
            val marketplace = userData.marketplace
            return StoreTransaction(
                null,
                productIds,
                productType,
                purchaseTime,
                receiptId,
                purchaseState,
                isAutoRenewing,
                null,
                receiptJson,
                presentedOfferingContext,
                userId,
                purchaseType,
                marketplace,
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun clampToSafeLong(value: Long): Long {
            // The range is symmetric and narrower than Long's own. For example, Long.MAX_VALUE
            // gives 4611686018427387903 and Long.MIN_VALUE gives its negative.
            val min: Long = -4611686018427387903L
            val max: Long = 4611686018427387903L
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun rangeUntil(start: Int, end: Int): IntRange {
            // end minus 1 would wrap to Int.MAX_VALUE when end is Int.MIN_VALUE, so EMPTY is
            // returned instead. For example, (0, 3) gives 0..2 and (5, 5) gives the empty 5..4.
            if (end <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(start, end - 1)
        }

        @JvmStatic
        fun coerceToRange(value: Long, range: LongRange): Long {
            // A LongRange is empty when first > last, and such a range has no value to clamp to.
            // For example, 15 in 0..10 gives 10 and -3 gives 0.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
            }
            if (value < range.first) {
                return range.first
            }
            return if (value > range.last) range.last else value
        }

        @JvmStatic
        fun computeScrollExtent(
            state: D_2,
            orientationHelper: H1.c,
            startChild: View?,
            endChild: View?,
            layoutManager: S.u_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            // Returns 0 when the layout manager's p() or the state's a() is 0, or when either
            // child view is missing.
            if (layoutManager.p() != 0 && state.a() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    startChild.layoutParams as v_2
                    throw NullPointerException()
                }
                val extent = orientationHelper.d(endChild) - orientationHelper.e(startChild)
                // The gap between orientationHelper.d on the end child and orientationHelper.e on
                // the start child is capped at orientationHelper.h().
                return Math.min(orientationHelper.h(), extent)
            }
            return 0
        }

        @JvmStatic
        fun computeScrollRange(
            state: D_2,
            orientationHelper: H1.c,
            startChild: View?,
            endChild: View?,
            layoutManager: S.u_2,
            smoothScrollbarEnabled: Boolean
        ): Int {
            if (layoutManager.p() != 0 && state.a() != 0 && startChild != null && endChild != null) {
                if (smoothScrollbarEnabled) {
                    orientationHelper.d(endChild)
                    orientationHelper.e(startChild)
                    startChild.layoutParams as v_2
                    throw NullPointerException()
                }
                // With smooth scrolling off, the range is the state's a() as is.
                return state.a()
            }
            return 0
        }

        // Runs a reflective check and logs the given message when it fails
        @JvmStatic
        fun validateReflection(errorMessage: String?, block: () -> Boolean): Boolean {
            try {
                val result = block()
                // A false result is logged only when a message is given. A null message keeps the
                // failure silent.
                if (!result && errorMessage != null) {
                    Log.e("ReflectionGuard", errorMessage)
                }
                return result
            } catch (e: ClassNotFoundException) {
                Log.e("ReflectionGuard", "ClassNotFound: " + (errorMessage ?: ""))
            } catch (e: NoSuchMethodException) {
                Log.e("ReflectionGuard", "NoSuchMethod: " + (errorMessage ?: ""))
            }
            return false
        }

        @JvmStatic
        fun wrapCustomSelectionCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdkInt = Build.VERSION.SDK_INT
            // Wrapping happens only on API 26 and 27, only for non-null callbacks, and never
            // twice, since an F.i_2 is passed through as is.
            if (sdkInt >= Build.VERSION_CODES.O && sdkInt <= Build.VERSION_CODES.O_MR1 && callback !is F.i_2 && callback != null) {
                return F.i_2(callback, view)
            }
            return callback
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, since the end index is exclusive.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun formatPrice(amountMicros: Long, currencyCode: String, locale: Locale): w2.w_2 {
            val currency = Currency.getInstance(currencyCode)
            // Currency returns -1 for currencies without fraction digits, so the count is clamped
            // to 0.
            var fractionDigits = currency.defaultFractionDigits
            if (fractionDigits < 0) {
                fractionDigits = 0
            }
            // Micros are divided by one million and then floored to the currency's digits. For
            // example, 1,999,999 micros in a two-digit currency give 1.99. For negatives,
            // -1,500,000 micros with 0 digits give -2.
            val amount = BigDecimal.valueOf(amountMicros / 1E06).setScale(fractionDigits, RoundingMode.FLOOR).toDouble()
            val currencyFormat = NumberFormat.getCurrencyInstance(locale)
            currencyFormat.currency = currency
            currencyFormat.maximumFractionDigits = fractionDigits
            currencyFormat.minimumFractionDigits = fractionDigits
            val formatted = currencyFormat.format(amount)
            // The result keeps the original micros, not the floored amount. Only the formatted
            // text is rounded.
            return w2.w_2(amountMicros, formatted, currencyCode)
        }

        @JvmStatic
        fun floatEquals(a: Float, b: Float): Boolean {
            // -0.0f == 0.0f holds, so both zeros become +0.0. NaN is matched by the extra check,
            // since NaN never equals itself.
            val da = if (a == 0.0f) 0.0f else a
            val db = if (b == 0.0f) 0.0f else b
            return da == db || (a.isNaN() && b.isNaN())
        }

        @JvmStatic
        fun doubleEquals(a: Double, b: Double): Boolean {
            // Same rules as floatEquals for doubles. 0.0 and -0.0 are equal, and NaN equals NaN.
            val da = if (a == 0.0) 0.0 else a
            val db = if (b == 0.0) 0.0 else b
            return da == db || (a.isNaN() && b.isNaN())
        }

        @JvmStatic
        fun deepEquals(a: Any?, b: Any?): Boolean {
            // Identical references, including two nulls, are equal without further checks.
            if (a === b) return true
            if (a == null || b == null) return false

            when {
                a is ByteArray && b is ByteArray -> return a.contentEquals(b)
                a is IntArray && b is IntArray -> return a.contentEquals(b)
                a is LongArray && b is LongArray -> return a.contentEquals(b)
                a is DoubleArray && b is DoubleArray -> {
                    if (a.size != b.size) return false
                    // Double and float arrays compare element by element through the NaN-aware
                    // helpers. contentEquals is not used for them.
                    for (i in a.indices) if (!doubleEquals(a[i], b[i])) return false
                    return true
                }
                a is FloatArray && b is FloatArray -> {
                    if (a.size != b.size) return false
                    for (i in a.indices) if (!floatEquals(a[i], b[i])) return false
                    return true
                }
                a is Array<*> && b is Array<*> -> {
                    if (a.size != b.size) return false
                    for (i in a.indices) if (!deepEquals(a[i], b[i])) return false
                    return true
                }
                // Lists compare by position, and nested values recurse. A List and an Array with
                // the same elements fall to a == b instead.
                a is List<*> && b is List<*> -> {
                    if (a.size != b.size) return false
                    val iterA = a.iterator()
                    val iterB = b.iterator()
                    while (iterA.hasNext() && iterB.hasNext()) {
                        if (!deepEquals(iterA.next(), iterB.next())) return false
                    }
                    return true
                }
                // Each key of a is found in b by a linear deep-equal scan, so the cost grows with
                // the product of the two sizes. For example, {[1]: x} equals {[1]: x} even with
                // separate array instances as keys.
                a is Map<*, *> && b is Map<*, *> -> {
                    if (a.size != b.size) return false
                    for ((keyA, valA) in a) {
                        var found = false
                        for ((keyB, valB) in b) {
                            if (deepEquals(keyA, keyB)) {
                                found = true
                                if (!deepEquals(valA, valB)) return false
                                break
                            }
                        }
                        if (!found) return false
                    }
                    return true
                }
                // Boxed Double and Float values use the same NaN and zero rules as the arrays.
                a is Double && b is Double -> return doubleEquals(a, b)
                a is Float && b is Float -> return floatEquals(a, b)
                else -> return a == b
            }
        }

        @JvmStatic
        fun deepHashCode(obj: Any?): Int {
            if (obj == null) return 0
            // Hash rules follow deepEquals, so values that deepEquals accepts get the same hash.
            // Zero is normalized and NaN bits are canonical.
            when (obj) {
                is ByteArray -> return obj.contentHashCode()
                is IntArray -> return obj.contentHashCode()
                is LongArray -> return obj.contentHashCode()
                is DoubleArray -> {
                    var result = 1
                    for (element in obj) {
                        val bits = java.lang.Double.doubleToLongBits(if (element == 0.0) 0.0 else element)
                        // Each double is folded from 64 to 32 bits by xoring its two halves, then
                        // combined with the usual 31 * result step.
                        result = 31 * result + (bits xor (bits ushr 32)).toInt()
                    }
                    return result
                }
                is FloatArray -> {
                    var result = 1
                    for (element in obj) {
                        val bits = java.lang.Float.floatToIntBits(if (element == 0.0f) 0.0f else element)
                        result = 31 * result + bits
                    }
                    return result
                }
                is Array<*> -> {
                    var result = 1
                    for (element in obj) result = 31 * result + deepHashCode(element)
                    return result
                }
                is List<*> -> {
                    var result = 1
                    for (element in obj) result = 31 * result + deepHashCode(element)
                    return result
                }
                is Map<*, *> -> {
                    // Entry hashes are added, so the result does not depend on iteration order,
                    // just as deepEquals does not for maps.
                    var result = 0
                    for ((key, value) in obj) {
                        result += (31 * deepHashCode(key)) xor deepHashCode(value)
                    }
                    return result
                }
                is Double -> {
                    val bits = java.lang.Double.doubleToLongBits(if (obj == 0.0) 0.0 else obj)
                    return (bits xor (bits ushr 32)).toInt()
                }
                is Float -> {
                    return java.lang.Float.floatToIntBits(if (obj == 0.0f) 0.0f else obj)
                }
                else -> return obj.hashCode()
            }
        }

        @JvmStatic
        fun returnTypeMatches(method: Method, kClass: KClass<*>): Boolean {
            val javaClass = kClass.java
            // Compares exact Class objects. For a type like Int, kClass.java is the primitive
            // class, so a method returning the boxed type does not match.
            return method.returnType == javaClass
        }

        @JvmStatic
        fun logBillingResult(code: Int, billingResult: i0.i_2, logger: i0.J, extra: Int) {
            // The entry is built with fixed arguments 29 and BROADCAST_ACTION_UNSPECIFIED. The
            // logger must be an F_2, or the cast throws ClassCastException.
            val entry = i0.I_2.b(code, 29, billingResult, null, B1.BROADCAST_ACTION_UNSPECIFIED)
            (logger as F_2).J(entry, extra)
        }

        @JvmStatic
        fun getSerializerByName(
            d: S3.d_2,
            moduleSerializersModule: V3.a_2,
            fullClassName: String?
        ): S3.a_2 {
            val aClass = d.a

            // The lookup order is the descriptor's own by-name map, then the module's map for
            // aClass keyed by name, then the function stored for aClass in module.e, called with
            // the name.
            val descriptorSerializer = d.e[fullClassName] as S3.a_2?
            val serializer = if (descriptorSerializer != null) {
                descriptorSerializer
            } else {
                val module = moduleSerializersModule.d()
                val registered = ((module.d as Map<*, *>)[aClass] as Map<*, *>?)?.get(fullClassName) as? S3.a_2
                registered
                    ?: ((module.e as Map<*, *>)[aClass] as? (String?) -> Any?)?.invoke(fullClassName) as S3.a_2?
            }

            // When every lookup misses, the result comes from O_2.h with the name and base class.
            return serializer ?: O_2.h(fullClassName, aClass)
        }

        @JvmStatic
        fun <T : Any> getSerializerForValue(
            d: S3.d_2,
            moduleSerializersModule: V3.d_2,
            value: T
        ): S3.a_2 {
            val aClass = d.a

            // The value's runtime class is matched first against d.d. The module lookup runs only
            // after that misses.
            val subclassSerializer = d.d[value::class] as S3.a_2?
            val serializer = if (subclassSerializer != null) {
                subclassSerializer
            } else {
                val module = moduleSerializersModule.d()
                // The module is consulted only when the value is an instance of aClass.
                if (aClass.isInstance(value)) {
                    val registered = ((module.b as Map<*, *>)[aClass] as Map<*, *>?)?.get(value::class) as? S3.a_2
                    registered
                        ?: ((module.c as Map<*, *>)[aClass] as? (Any) -> Any?)?.invoke(value) as S3.a_2?
                } else {
                    null
                }
            }

            // When nothing matched, O_2.h gets the class's simple name, or its toString when there
            // is no simple name.
            if (serializer == null) {
                val valueClass = value::class
                O_2.h(valueClass.simpleName ?: valueClass.toString(), aClass)
            }
            return serializer
        }

        @JvmStatic
        fun writeString(parcel: Parcel, id: Int, value: String?) {
            // A null value writes nothing at all, so the field is absent from the parcel rather
            // than marked null.
            if (value == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeString(value)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeStringList(parcel: Parcel, value: List<String?>?) {
            if (value == null) return
            val start = beginObjectHeader(parcel, 1)
            parcel.writeStringList(value)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val start = beginObjectHeader(parcel, id)
            parcelable.writeToParcel(parcel, flags)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableArray(parcel: Parcel, id: Int, array: Array<out Parcelable?>?, flags: Int) {
            if (array == null) return
            val start = beginObjectHeader(parcel, id)
            val len = array.size
            // The element count comes first. Each element is then 0 for null, or a byte length
            // followed by the element's bytes.
            parcel.writeInt(len)
            for (i in 0 until len) {
                val item = array[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val placeholderPoint = parcel.dataPosition()
                    parcel.writeInt(1) // Placeholder size marker
                    val writeStart = parcel.dataPosition()
                    item.writeToParcel(parcel, flags)
                    val writeEnd = parcel.dataPosition()
                    // The writer seeks back to patch the size slot with the element's byte length,
                    // then returns to writeEnd so the next write appends. For example, an element
                    // writing 12 bytes is preceded by 12.
                    parcel.setDataPosition(placeholderPoint)
                    parcel.writeInt(writeEnd - writeStart)
                    parcel.setDataPosition(writeEnd)
                }
            }
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeParcelableList(parcel: Parcel, id: Int, list: List<Parcelable?>?) {
            if (list == null) return
            val start = beginObjectHeader(parcel, id)
            val len = list.size
            parcel.writeInt(len)
            for (i in 0 until len) {
                val item = list[i]
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    val placeholderPoint = parcel.dataPosition()
                    parcel.writeInt(1)
                    val writeStart = parcel.dataPosition()
                    // Unlike writeParcelableArray, elements are always written with flags 0.
                    item.writeToParcel(parcel, 0)
                    val writeEnd = parcel.dataPosition()
                    parcel.setDataPosition(placeholderPoint)
                    parcel.writeInt(writeEnd - writeStart)
                    parcel.setDataPosition(writeEnd)
                }
            }
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
            if (bundle == null) return
            val start = beginObjectHeader(parcel, id)
            parcel.writeBundle(bundle)
            finishObjectHeader(parcel, start)
        }

        @JvmStatic
        fun writeVersionedInt(parcel: Parcel, id: Int, value: Int) {
            // The id sits in the low 16 bits and the value in the high 16 bits. For example, id 2
            // and value 4 give 0x00040002. No length slot follows.
            parcel.writeInt(id or (value shl 16))
        }

        // Writes the field header with a size placeholder and returns the position after it
        @JvmStatic
        fun beginObjectHeader(parcel: Parcel, id: Int): Int {
            // With -0x10000 the high 16 bits are all ones. For example, id 3 gives 0xFFFF0003, and
            // the next int is the length slot.
            parcel.writeInt(id or -0x10000)
            // The 0 is a placeholder that finishObjectHeader overwrites with the body length.
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        @JvmStatic
        fun finishObjectHeader(parcel: Parcel, startPos: Int) {
            val currentPos = parcel.dataPosition()
            // The slot is the 4 bytes just before startPos. For example, start 108 and current 140
            // write 32 at position 104. The position is then restored, so later writes follow the
            // body.
            parcel.setDataPosition(startPos - 4)
            val length = currentPos - startPos
            parcel.writeInt(length)
            parcel.setDataPosition(currentPos)
        }
    }

    /**
     * The default does nothing. Subclasses override it when they react to activation.
     */
    open fun setActive(active: Boolean) {
    }

    open fun onResult(code: Int) {
        // -2 passes true to the result callback, -1 passes false and 1 runs the action. Any other
        // code is ignored.
        if (code == -2) {
            getResultCallback()(true)
        } else if (code == -1) {
            getResultCallback()(false)
        } else if (code == 1) {
            getAction()()
        }
    }

    abstract fun begin()
    abstract fun isReady(): Boolean
    abstract fun setEnabled(enabled: Boolean)
    abstract fun flush()
    abstract fun finish()

    @Throws(IOException::class)
    abstract fun write(bytes: ByteArray, offset: Int, length: Int)

    abstract fun getAction(): () -> Unit
    abstract fun getResultCallback(): (Boolean) -> Unit
    abstract fun getState(): a4.a_2
    abstract fun getNode(): b4.n
    abstract fun setState(state: a4.a_2)
}
