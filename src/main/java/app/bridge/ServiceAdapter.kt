/*
 * Packs many unrelated bridges into one class: an integer kind and an untyped delegate fixed at
 * construction decide which methods can work, since each method casts delegate to the type it
 * needs. The largest path takes a browser request as JSON text, checks it into a BrowserCall, runs
 * it on a BrowserCallRunner delegate and renders the outcome back as one bounded JSON string.
 * Record persistence goes through a chain of adapters down to a RecordDao, and rows become Record
 * values through toRecord. Other methods keep an atomic request-state machine, forward DRM session
 * callbacks, send telemetry over a binder, and track emoji loading.
 */
package app.bridge

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.d1_2
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.i2_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.s_2
import androidx.compose.runtime.y2_2
import androidx.media3.exoplayer.audio.r0_2
import app.audio.AudioEventDispatcher
import app.blocks.IndexedBlock
import app.browser.BrowserException as ArgsException
import app.browser.BrowserCall
import app.browser.BrowserFailure
import app.browser.SnapshotJson as BrowserJson
import app.browser.CallType as BrowserOp
import app.browser.BrowserCallRunner
import app.browser.CapsOutcome
import app.browser.ClickOutcome as ClickResult
import app.browser.CloseTabOutcome as CloseTabResult
import app.browser.FailureOutcome
import app.browser.BrowserErrorCode as FailureReason
import app.browser.FindOutcome
import app.browser.NavOutcome
import app.browser.NewTabOutcome as NewTabResult
import app.browser.OpenOutcome as OpenResult
import app.browser.InvalidOutcome
import app.browser.ParsedOutcome as ParsedRequest
import app.browser.ReadOutcome
import app.browser.BrowserRequestParser as RequestParser
import app.browser.ScrollOutcome
import app.browser.SnapshotOutcome
import app.browser.SwitchTabOutcome as SwitchTabResult
import app.browser.TabListOutcome as TabsResult
import app.browser.TypeOutcome as TypeResult
import app.browser.BrowserViewport as Viewport
import app.browser.BrowserNode
import app.browser.BrowserNodeChange
import app.browser.BrowserTab
import androidx.collection.ArrayMap as CompactMap
import core.DbCalls
import app.service.SessionCallback as DrmCallbacks
import app.service.SessionCallback as RemoteDrmCallbacks
import app.emoji.CallbackDispatch
import app.emoji.EmojiLoader
import app.runtime.RequestEntry
import handlers.HandlerFactory
import app.holders.KindHolder
import dsh.error.RequestIdentity
import dsh.error.RequestState
import app.jsonutil.Json
import app.ports.Port
import app.records.Record
import app.records.RecordState
import app.shared.IndexedAction
import app.inference.ModelUtils
import app.snapshots.Snapshots as SnapshotAccess
import app.snapshots.StateSnapshot
import app.store.KeyQuery
import app.store.RecordDao
import app.store.RecordEntity
import app.store.TransactionBlock
import tasks.TaskCompleter as CompletionSource
import tasks.OnSuccessListener as SuccessListener
import app.telemetry.TelemetryClient
import app.telemetry.TelemetryServiceProxy
import app.textstate.FixedState
import app.textstate.LoadCallback
import kotlinx.coroutines.channels.SendChannel as ObservedChannel
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.play.core.assetpacks.f1_2
import com.google.android.play.core.assetpacks.r_2
import com.google.android.play.core.assetpacks.x_2
import com.ralbetro.mca.McaRoomDatabase
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.mozilla.gecko.media.SessionKeyInfo
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReadWriteLock

/**
 * Implements several interfaces at once, and only the methods that match the delegate held by a
 * given instance will run. Calling any other method fails with a ClassCastException at its first
 * cast of delegate.
 */
class ServiceAdapter : BridgeContract, com.google.android.gms.common.api.internal.f_2, DrmCallbacks,
    com.google.android.play.core.assetpacks.internal.f_2, SuccessListener, app.engine.VideoExecutionEngine {
    /**
     * Set once in each constructor. It tells which delegate type the instance holds. removeByKey
     * is the only shown method that branches on it, where 20 means the delegate is another
     * ServiceAdapter.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped target of every method. Its runtime type must match what the called method casts it
     * to. runAndWatch is the only shown method that replaces it after construction.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Stores only the kind and leaves delegate null, so every delegate-casting method except
     * runAndWatch's null check fails on such an instance.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Builds the kind-26 adapter around the given api object as delegate.
     */
    constructor(
        api: com.google.android.gms.common.api.internal.e_2,
        listener: com.google.android.gms.common.api.internal.d_2,
    ) {
        kind = 26
        delegate = api
    }

    /**
     * General form used for chains such as kind 20, where the delegate is itself a ServiceAdapter
     * that removeByKey forwards to.
     */
    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 15 wraps another adapter. inTransaction expects that inner adapter to hold the
     * McaRoomDatabase that withTransaction casts to.
     */
    constructor(transactions: ServiceAdapter) {
        kind = 15
        delegate = transactions
    }

    /**
     * Kind 13 holds the BrowserCallRunner that handleBrowserRequest executes calls on.
     */
    constructor(session: BrowserCallRunner) {
        kind = 13
        delegate = session
    }

    /**
     * Kind 2 keeps the request state in an AtomicReference, starting at Created. transitionTo
     * advances it with compare-and-set.
     */
    constructor(request: RequestIdentity) {
        kind = 2
        delegate = AtomicReference(RequestState.Created)
        AtomicReference(request)
        AtomicLong(-1L)
        AtomicLong(0L)
    }

    /**
     * Kind 21 holds the RecordDao. The else branch of removeByKey, and the store adapter reached
     * by loadAll, findByKey and save, read it.
     */
    constructor(dao: RecordDao) {
        kind = 21
        delegate = dao
    }

    /**
     * The video owner's engine view (kind 30): MainViewModel's VideoRunService (StateSupplier 23) reaches the video task
     * service the generation hub's AppServiceContainer assembled through it as [service].
     */
    constructor(videoOwner: app.execution.VideoTaskService) {
        kind = 30
        delegate = videoOwner
    }

    /** The video task service (kind 30's delegate), as VideoRunService reads it. */
    override val service: Any?
        get() = delegate

    /**
     * Kind 3 holds a Port as delegate.
     */
    constructor(port: Port) {
        kind = 3
        delegate = port
    }

    /**
     * Picks its own delegate from the kind: a main-looper handler for 12, a synchronized empty map
     * for 27, and a KindHolder for any other value.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            12 -> HandlerFactory.createHandler(Looper.getMainLooper())
            27 -> Collections.synchronizedMap(CompactMap<Any?, Any?>(0))
            else -> KindHolder(29, false)
        }
    }

    /**
     * Kind 19 holds a RequestEntry as delegate.
     */
    constructor(entry: RequestEntry) {
        kind = 19
        delegate = entry
    }

    /**
     * Only casts delegate, so it throws when the delegate is null or not a p_2, and does nothing
     * otherwise.
     */
    fun checkDelegate() {
        delegate as p_2
    }

    /**
     * Sends the TelemetryData held in delegate to the client's remote service as transaction code
     * 1, then completes the task with a null result.
     */
    override fun accept(client: Any?, source: Any?) {
        val completion = source as CompletionSource
        val proxy: com.google.android.gms.internal.fido.a_2 =
            (client as TelemetryClient).service() as TelemetryServiceProxy
        val data = delegate as TelemetryData?
        val parcel = Parcel.obtain()
        // The interface token must come first in the parcel, ahead of the payload.
        parcel.writeInterfaceToken(proxy.X)
        // A leading int marks whether a payload follows: 0 writes nothing more, and 1 is followed
        // by the data's own parcel form.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        }
        try {
            // FLAG_ONEWAY makes transact return without waiting for the remote side. The parcel
            // is recycled even if transact throws.
            proxy.s.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
        // Reached only after a transact that did not throw. If transact throws, the exception
        // propagates and the completion is never set.
        completion.setResult(null)
    }

    /**
     * Returns two kinds of result. A kind-20 adapter forwards to its inner adapter and returns
     * Unit. Any other kind treats delegate as a RecordDao and returns true only when the delete
     * count is above zero.
     */
    suspend fun removeByKey(key: String): Any {
        when (kind) {
            // The inner call's result is discarded, so kind 20 callers always get Unit back, never
            // the Boolean.
            20 -> {
                (delegate as ServiceAdapter).removeByKey(key)
                return Unit
            }
            else -> {
                val dao = delegate as RecordDao
                // Runs the KeyQuery on the DAO's database with the flags false, true, the same
                // pair save uses. Reads in this class pass true, false.
                val count = DbCalls.performSuspending(dao.db, false, true, KeyQuery(key, 1))
                return (count as Number).toInt() > 0
            }
        }
    }

    /**
     * Wraps the f1_2 delegate in two provider layers and returns the resulting x_2.
     */
    override fun c(): Any {
        val source = delegate as f1_2
        val provider = com.google.android.play.core.assetpacks.internal.g(source, 0)
        val cached = com.google.android.play.core.assetpacks.internal.e_2(provider)
        return x_2(cached)
    }

    /**
     * Keeps asset folders whose file name appears in the successful result list. Every other file
     * is passed to r_2.f unless r_2.b reports the store's current version for it.
     */
    override fun onSuccess(result: Any?) {
        val store = delegate as r_2
        val packNames = result as List<*>
        val version = store.b.a()
        for (file in store.e() as ArrayList<File>) {
            // A file survives when either test fails. For example, a file named in the list is
            // kept whatever its version, and an unlisted file at the current version is also kept.
            if (!packNames.contains(file.name) && r_2.b(file) != version) {
                r_2.f(file)
            }
        }
    }

    /**
     * Returns a state object that reports whether emoji loading has finished. It is true at once
     * when the loader reports state 1. Otherwise it starts false and a LoadCallback is arranged to
     * update it later.
     */
    fun emojiLoadState(): y2_2 {
        val loader = EmojiLoader.get()
        // Fast path that skips the lock and the callback when loading is already done.
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = s_2.F(false)
        val callback = LoadCallback(state, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            // States 1 and 2 are final here, so the callback is not queued. It is posted to the
            // main handler with the current state, so it still runs, just asynchronously.
            if (loader.state != 1 && loader.state != 2) {
                loader.callbacks.add(callback)
            } else {
                val handler = loader.mainHandler
                val current = loader.state
                val pending = Arrays.asList(callback)
                handler.post(CallbackDispatch(pending, current, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        // Returned before any posted callback has run, so callers first see the false value.
        return state
    }

    // Its Java resumption frame (app.browser.CallContinuation) re-enters it as processBrowserRequest.
    @JvmName("processBrowserRequest")
    suspend fun handleBrowserRequest(body: String?): String {
        // Validates the request envelope; yields either a ParseFailure or a ParsedRequest.
        val parsed: Any = run parse@{
            // A null or all-whitespace body is rejected as malformed before any JSON parsing.
            if (body == null || body.isBlank()) {
                return@parse RequestParser.malformed("the request body is empty")
            }
            // Rejects bodies over 262144 characters with TOO_LARGE instead of malformed, so
            // clients can tell size from syntax. A body of exactly 262144 characters passes.
            if (body.length > 262144) {
                return@parse InvalidOutcome(
                    BrowserFailure(FailureReason.TOO_LARGE, "The browser request body exceeds the contract limit", null, false)
                )
            }
            val envelope = try {
                JSONObject(body)
            } catch (e: JSONException) {
                return@parse RequestParser.malformed("the request body is not a JSON object")
            }
            // Every top-level key must be in RequestParser.ENVELOPE_KEYS. The first unknown key
            // rejects the whole request.
            val keys = envelope.keys()
            while (keys.hasNext()) {
                if (!RequestParser.ENVELOPE_KEYS.contains(keys.next())) {
                    return@parse RequestParser.malformed("the request envelope carries an undeclared field")
                }
            }
            // A missing or non-string op is malformed. A string that matches no BrowserOp wire
            // name instead gets BAD_OP with a hint listing the tools.
            val opName = RequestParser.getRawArg(envelope, "op") as? String
                ?: return@parse RequestParser.malformed("the envelope needs a string 'op'")
            val op = BrowserOp.all.firstOrNull { it.wire == opName }
                ?: return@parse InvalidOutcome(
                    BrowserFailure(
                        FailureReason.BAD_OP,
                        "The browser operation is not one of the 10 official tools",
                        "use caps/open/tabs/snapshot/find/click/type/read/nav/scroll",
                        false,
                    )
                )
            // request_id is optional, but if present it must be a non-blank string of at most 64
            // characters. A number such as 7 is rejected.
            val requestId = RequestParser.getRawArg(envelope, "request_id")
            if (requestId != null && (requestId !is String || requestId.isBlank() || requestId.length > 64)) {
                return@parse RequestParser.malformed("'request_id' must be an opaque 1..64 character string")
            }
            // The timeout falls back to the operation's default when absent. If that default is
            // null, the request is rejected below as malformed.
            val rawTimeout = RequestParser.getRawArg(envelope, "timeout_ms")
            val timeout: Long? = if (rawTimeout == null) {
                op.defaultTimeoutMs
            } else if (rawTimeout is Number) {
                val value = rawTimeout.toDouble()
                // The abs test is false for NaN and the infinities, and the remainder test rejects
                // fractions. For example, 2500 becomes 2500 ms, while 2500.5, 500 and 200000 all
                // become null.
                if (Math.abs(value) <= Double.MAX_VALUE && value % 1.0 == 0.0) {
                    val millis = value.toLong()
                    // Accepts whole values from 1000 to 120000 ms inclusive.
                    if (millis >= 1000L && millis <= 120000L) millis else null
                } else {
                    null
                }
            } else {
                null
            }
            // Any earlier rejection ends up here as one malformed message that does not say which
            // check failed.
            if (timeout == null) {
                return@parse RequestParser.malformed("'timeout_ms' must be an integer in the accepted range")
            }
            // Missing args counts as an empty object. Present args must be a JSON object, and an
            // array or string is malformed.
            val rawArgs = RequestParser.getRawArg(envelope, "args")
            val args: JSONObject = if (rawArgs == null) {
                JSONObject()
            } else {
                if (rawArgs !is JSONObject) {
                    return@parse RequestParser.malformed("'args' must be a JSON object")
                }
                rawArgs
            }
            // getValue throws if an op has no entry in ARGUMENT_SCHEMAS, so every BrowserOp needs
            // a declared key set.
            val declared = (RequestParser.ARGUMENT_SCHEMAS as Map<BrowserOp, Set<String>>).getValue(op)
            val argKeys = args.keys()
            while (argKeys.hasNext()) {
                val key = argKeys.next()
                if (!declared.contains(key)) {
                    return@parse RequestParser.malformed("args." + key + " is not declared for operation '" + op.wire + "'")
                }
            }
            // Only ArgsException becomes a malformed reply carrying its detail. Any other
            // exception from parseCall propagates to the caller.
            val callArgs = try {
                RequestParser.parseCall(op, args) as app.browser.Action
            } catch (e: ArgsException) {
                return@parse RequestParser.malformed(e.detail)
            }
            // The checked timeout travels with the call, but the validated request_id is not added
            // to it.
            ParsedRequest(BrowserCall(op, callArgs, timeout))
        }

        // A rejected request returns at once with ok false, reason, error and an optional hint,
        // and the runner is never called.
        val call = when (parsed) {
            is InvalidOutcome -> {
                val failure = parsed.failure
                val json = Json.obj("ok", false).put("reason", failure.reason.wire).put("error", failure.message)
                val hint = failure.hint
                if (hint != null) {
                    json.put("hint", hint)
                }
                return json.toString()
            }
            is ParsedRequest -> parsed.call
            else -> throw NoWhenBranchMatchedException()
        }
        // Casts to BrowserCallRunner, so only a kind-13 adapter can serve browser requests.
        val session = delegate as BrowserCallRunner
        val outcome = session.execute(call)

        // Maps each outcome type to its JSON reply. Every success reply has ok true, and
        // FailureOutcome uses the same ok-false shape as a rejected request.
        val json: JSONObject = when (outcome) {
            is CapsOutcome -> {
                val caps = outcome.caps
                val head = JSONObject().put("ok", true).put("surface", "browser").put("engine", caps.engine)
                val userAgent = caps.userAgent
                if (userAgent != null) {
                    head.put("webviewUa", userAgent)
                }
                // These limits, the ref scheme, maxTabs, URL policy and download policy are fixed
                // values written here. Only engine, user agent, viewport, notes and the process
                // fields come from the runner.
                val limits = head.put("maxNodes", 400).put("maxName", 120).put("maxText", 8000)
                    .put("refScheme", "stable-fingerprint")
                val viewport = caps.viewport
                // A null viewport is reported as Viewport.DEFAULT, so the caps reply always has
                // one.
                limits.put("viewport", BrowserJson.viewportToJson(viewport ?: Viewport.DEFAULT))
                    .put("notes", JSONArray(caps.notes))
                    .put("maxTabs", 6).put("processMode", caps.processMode.wire)
                    .put("processIsolation", caps.processIsolation)
                    .put("overlayRequired", caps.overlayRequired).put("urlPolicy", "http-https-only")
                    .put("downloads", "reject")
            }
            is OpenResult -> {
                val result = Json.obj("ok", true).put("tabId", outcome.tabId).put("url", outcome.url)
                    .put("title", outcome.title).put("pageGeneration", outcome.pageGeneration)
                    .put("loadState", outcome.loadState.wire).put("ready", outcome.ready)
                result.put("hint", "next: browser_snapshot (structure) or browser_find (one element)")
                result
            }
            is TabsResult -> {
                val tabs = JSONArray()
                val active = outcome.activeTabId
                val list = outcome.tabs as List<BrowserTab>
                for (tab in list) {
                    tabs.put(
                        JSONObject().put("tabId", tab.id).put("url", tab.url).put("title", tab.title)
                            .put("loadState", tab.loadState.wire).put("pageGeneration", tab.pageGeneration)
                            .put("hasSnapshot", tab.hasSnapshot).put("active", tab.id == active)
                    )
                }
                JSONObject().put("ok", true).put("tabs", tabs).put("count", list.size).put("activeTabId", active)
                    .put("hint", "each tab owns its own refs, snapshot and generation; snapshot again after a switch")
            }
            is NewTabResult -> {
                val result = Json.obj("ok", true).put("tabId", outcome.tabId).put("activeTabId", outcome.activeTabId)
                    .put("count", outcome.count).put("url", outcome.url).put("loadState", outcome.loadState.wire)
                val hint = outcome.hint
                if (hint != null) {
                    result.put("hint", hint)
                }
                result
            }
            is SwitchTabResult -> {
                val result = Json.obj("ok", true).put("activeTabId", outcome.activeTabId).put("url", outcome.url)
                    .put("title", outcome.title).put("loadState", outcome.loadState.wire)
                    .put("pageGeneration", outcome.pageGeneration).put("hasSnapshot", outcome.hasSnapshot)
                    .put("count", outcome.count)
                result.put("hint", "the tab has its own refs and generation; take a snapshot if you need element refs")
                result
            }
            is CloseTabResult -> {
                val result = Json.obj("ok", true).put("closed", outcome.closedTabId).put("count", outcome.count)
                    .put("activeTabId", outcome.activeTabId)
                val newTabId = outcome.newTabId
                if (newTabId != null) {
                    result.put("newTabId", newTabId)
                }
                result.put("hint", "the closed tab's WebView and refs were released")
                result
            }
            is SnapshotOutcome -> {
                // full selects between the whole node list and a diff against the tab's previous
                // snapshot. Both forms share the header fields above.
                val full = outcome.full
                val head = Json.obj("ok", true)
                val newText = outcome.newText as List<*>
                val result = head.put("full", full).put("tabId", outcome.tabId).put("url", outcome.url)
                    .put("title", outcome.title).put("pageGeneration", outcome.pageGeneration)
                    .put("nodeCount", outcome.nodeCount).put("truncated", outcome.truncated)
                    .put("viewport", BrowserJson.viewportToJson(outcome.viewport)).put("refScheme", "stable-fingerprint")
                if (full) {
                    val nodes = outcome.nodes
                    // A full snapshot with null nodes still writes an empty array rather than
                    // leaving nodes out.
                    result.put("nodes", BrowserJson.nodesToJson((nodes ?: emptyList<BrowserNode>()) as List<BrowserNode>))
                } else {
                    // The diff form always writes added, removed, changed and unchangedCount, even
                    // when they are empty.
                    result.put("added", BrowserJson.nodesToJson(outcome.added as List<BrowserNode>))
                    result.put("removed", JSONArray(outcome.removed as Collection<*>))
                    val changed = JSONArray()
                    for (change in outcome.changed as List<BrowserNodeChange>) {
                        changed.put(
                            JSONObject().put("ref", change.ref).put("fields", JSONArray(change.fields))
                                .put("node", BrowserJson.nodeToJson(change.node))
                        )
                    }
                    result.put("changed", changed)
                    result.put("unchangedCount", outcome.unchangedCount)
                    // unchanged and textChanged are written only when true, and newText only when
                    // non-empty, so a missing key means false or none.
                    if (outcome.unchanged) {
                        result.put("unchanged", true)
                    }
                    if (!newText.isEmpty()) {
                        result.put("newText", JSONArray(newText))
                    }
                    if (outcome.textChanged) {
                        result.put("textChanged", true)
                    }
                }
                // text and hint are added in both the full and the diff form whenever the outcome
                // provides them.
                val text = outcome.text
                if (text != null) {
                    result.put("text", JSONArray(text))
                }
                val hint = outcome.hint
                if (hint != null) {
                    result.put("hint", hint)
                }
                result
            }
            is FindOutcome -> {
                val result = Json.obj("ok", true).put("query", outcome.query).put("matched", outcome.matched)
                    .put("candidates", BrowserJson.nodesToJson(outcome.candidates as List<BrowserNode>))
                    .put("pageGeneration", outcome.pageGeneration).put("url", outcome.url).put("tabId", outcome.tabId)
                // Unlike the other branches, hint is put unconditionally. A null hint leaves no
                // key, because JSONObject.put with null removes the name.
                result.put("hint", outcome.hint)
                result
            }
            is ClickResult -> {
                // via is always js for clicks. Typing reports the outcome's own via.
                val head = Json.obj("ok", true).put("ref", outcome.ref).put("changed", outcome.changed).put("via", "js")
                val newText = outcome.newText as List<*>
                if (!newText.isEmpty()) {
                    head.put("newText", JSONArray(newText))
                }
                val result = head.put("fromGeneration", outcome.fromGeneration).put("toGeneration", outcome.toGeneration)
                    .put("pageGeneration", outcome.pageGeneration).put("url", outcome.url).put("title", outcome.title)
                    .put("loadState", outcome.loadState.wire)
                result.put("clickedAt", JSONArray(outcome.clickedAt))
                val hint = outcome.hint
                if (hint != null) {
                    result.put("hint", hint)
                }
                result
            }
            is TypeResult -> {
                Json.obj("ok", true).put("ref", outcome.ref).put("value", outcome.value).put("via", outcome.via)
                    .put("dispatched", outcome.dispatched).put("changed", outcome.changed)
                    .put("pageGeneration", outcome.pageGeneration).put("fromGeneration", outcome.fromGeneration)
                    .put("toGeneration", outcome.toGeneration)
            }
            is ReadOutcome -> {
                val result = Json.obj("ok", true).put("ref", outcome.ref).put("text", outcome.text)
                    .put("chars", outcome.chars).put("truncated", outcome.truncated).put("field", outcome.isField)
                    .put("tag", outcome.tag).put("type", outcome.type).put("value", outcome.value)
                    .put("placeholder", outcome.placeholder).put("disabled", outcome.disabled)
                val hint = outcome.hint
                if (hint != null) {
                    result.put("hint", hint)
                }
                result
            }
            is NavOutcome -> {
                Json.obj("ok", true).put("op", outcome.navOp.value).put("url", outcome.url).put("title", outcome.title)
                    .put("pageGeneration", outcome.pageGeneration).put("loadState", outcome.loadState.wire)
                    .put("closed", outcome.closed)
            }
            is ScrollOutcome -> {
                Json.obj("ok", true).put("scrollY", outcome.scrollY).put("innerHeight", outcome.innerHeight)
                    .put("docHeight", outcome.docHeight)
            }
            is FailureOutcome -> {
                val failure = outcome.failure
                val result = Json.obj("ok", false).put("reason", failure.reason.wire).put("error", failure.message)
                val hint = failure.hint
                if (hint != null) {
                    result.put("hint", hint)
                }
                result
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The whole reply is measured once, after rendering, and the cap applies to every outcome
        // type, failures included.
        var response = json.toString()
        // A reply over 524288 characters is swapped for a short too-large failure, so the data is
        // lost rather than cut off. The client sees the hint telling it to narrow the request.
        if (response.length > 524288) {
            val message = "The browser response exceeded the contract budget"
            val hint = "narrow the request (find instead of a full snapshot, or read one element)"
            if (message.isBlank()) {
                throw IllegalArgumentException("browser failure message must be 1..300 characters")
            }
            for (ch in message) {
                if (ch <= '\u001f' || ('\u007f' <= ch && ch < '\u00a0')) {
                    throw IllegalArgumentException("browser failure message must be a prompt-free single line")
                }
            }
            for (ch in hint) {
                if (ch <= '\u001f' || ('\u007f' <= ch && ch < '\u00a0')) {
                    throw IllegalArgumentException("browser failure hint must be a bounded single line")
                }
            }
            // The wire reason is written as the literal too-large here, not through a
            // FailureReason value.
            val failure = Json.obj("ok", false).put("reason", "too-large").put("error", message)
            failure.put("hint", hint)
            response = failure.toString()
        }
        return response
    }

    /**
     * Two levels of delegation: this adapter's delegate must be an adapter whose own delegate is
     * the McaRoomDatabase.
     */
    suspend fun inTransaction(block: (Any?) -> Any?): Any? {
        return (delegate as ServiceAdapter).withTransaction(block)
    }

    /**
     * Runs block inside a suspending Room transaction on the database, with block wrapped as a
     * TransactionBlock.
     */
    suspend fun withTransaction(block: (Any?) -> Any?): Any? {
        val database = delegate as McaRoomDatabase
        return ModelUtils.runInTransactionSuspend(TransactionBlock(block, null), database)
    }

    // Its Java resumption frame (app.agent2.EventContinuation) re-enters it as collectRecords.
    @JvmName("collectRecords")
    suspend fun loadAll(): List<Record> {
        // Goes one adapter down to reach the RecordDao, the same layout findByKey and save expect.
        val store = delegate as ServiceAdapter
        // Reads every row with IndexedBlock(27). The result is cast to an Iterable of
        // RecordEntity, so any other result type fails here.
        val rows = DbCalls.performSuspending((store.delegate as RecordDao).db, true, false, IndexedBlock(27))
        val records = ArrayList<Record>()
        for (row in rows as Iterable<RecordEntity>) {
            val record = toRecord(row)
            // Rows that toRecord rejects are dropped silently, so the list can be shorter than the
            // table.
            if (record != null) {
                records.add(record)
            }
        }
        return records
    }

    // Its Java resumption frame (app.agent2.StoreContinuation) re-enters it as findRecord.
    @JvmName("findRecord")
    suspend fun findByKey(key: String): Record? {
        // Looks up a single row with KeyQuery(key, 0). No row gives null, and so does a row that
        // toRecord rejects.
        val store = delegate as ServiceAdapter
        val row = DbCalls.performSuspending((store.delegate as RecordDao).db, true, false, KeyQuery(key, 0)) as RecordEntity?
        if (row != null) {
            return toRecord(row)
        }
        return null
    }

    /**
     * Logs under the MediaCodecAudioRenderer tag, then posts the error to the renderer's event
     * dispatcher on that dispatcher's handler thread.
     */
    fun onAudioSinkError(error: Exception) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", error)
        val dispatcher: AudioEventDispatcher = (delegate as r0_2).R1
        // With no handler the error is only logged, and no listener is told.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(androidx.media3.exoplayer.audio.r_2(dispatcher, error, 8))
        }
    }

    /**
     * Turns the record into a RecordEntity, with the state stored by enum name, and writes it
     * through the DAO found one adapter down.
     */
    suspend fun save(record: Record) {
        val store = delegate as ServiceAdapter
        // Field order must match the RecordEntity constructor. toRecord reads the same ten fields
        // back in the same order.
        val row = RecordEntity(
            record.id, record.ref, record.label, record.value, record.state.name,
            record.data, record.meta, record.note, record.created, record.updated,
        )
        val dao = store.delegate as RecordDao
        // Uses the same false, true flag pair as removeByKey's delete.
        DbCalls.performSuspending(dao.db, false, true, IndexedAction(22, dao, row))
    }

    /**
     * Runs block inside a nested snapshot whose observer comes from the current i2_2 delegate for
     * this channel. Before that, it may replace the delegate when a second channel first appears.
     * The result of block is returned after the delegate's L0 call.
     */
    fun runAndWatch(channel: ObservedChannel<*>, block: () -> Any?): Any? {
        if (delegate as i2_2? == null) {
            o1_2.b("Called runAndWatch on a manager that has been disposed of")
        }
        val current = delegate as i2_2?
        if (current is h2_2) {
            val firstChannel = current.p0
            if (firstChannel != null && !firstChannel.equals(channel)) {
                val promoted = d1_2()
                val channelToPromote = current.p0
                if (channelToPromote == null) {
                    o1_2.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scopes = current.Z
                val entries = promoted.Y
                // A null Z means just one element X is held. Otherwise every occupied slot of Z is
                // copied, and each copy is paired with the old channel.
                if (scopes == null) {
                    val scope = current.X!!
                    entries.add(a1_2(scope, channelToPromote))
                } else {
                    val elements = scopes.b
                    val metadata = scopes.a
                    // Groups are eight metadata bytes in one Long. lastIndex is the index of the
                    // last group that is scanned.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each metadata byte marks one slot; a byte below 0x80 is an occupied slot.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastIndex and 7 for the last
                                // group. For example, group equal to lastIndex gives inv of 0 as
                                // -1, ushr 31 is 1, so 8 minus 1 is 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        entries.add(a1_2(element, channelToPromote))
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has a count below 8, so this break ends the
                                // scan after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new d1_2 gets L0 and the old h2_2 gets R0 before the swap, so the old
                // instance is finished with before it is dropped.
                promoted.L0()
                current.R0()
                delegate = promoted
            }
        }
        // The non-null assertion throws here if the delegate is still null after the disposed
        // check above.
        val manager = (delegate as i2_2?)!!
        val observer = manager.m1(channel)
        // The nested snapshot reports reads to the observer made for this channel. K0 is called
        // for the channel before the block starts.
        val snapshot = SnapshotAccess.currentSnapshot().takeNested(observer)
        manager.K0(channel)
        val result: Any?
        try {
            val previous = snapshot.enter()
            try {
                // The previous snapshot is restored and the nested one disposed even if block
                // throws, but L0 below is then skipped.
                result = block()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.L0()
        return result
    }

    /**
     * Moves the request state to target only along allowed edges and returns whether the state now
     * equals target. Asking for the current state returns true without a write.
     */
    fun transitionTo(target: RequestState): Boolean {
        val state = delegate as AtomicReference<RequestState>
        while (true) {
            val current = state.get()
            // Returning true for an equal state makes repeated transitions to the same target
            // harmless no-ops.
            if (current == target) {
                return true
            }
            val drainingCallbacks = RequestState.DrainingCallbacks
            val succeeded = RequestState.Succeeded
            val cancelRequested = RequestState.CancelRequested
            val cancelled = RequestState.Cancelled
            val timedOut = RequestState.TimedOut
            val failed = RequestState.Failed
            val aborted = RequestState.Aborted
            // A terminal state allows no move. Otherwise the allowed targets depend on the current
            // ordinal. For example, the state at ordinal 0 may move only to Accepted, Cancelled or
            // Aborted.
            val allowed: Boolean = if (current != target && !current.isTerminal()) {
                when (current.ordinal) {
                    0 -> setOf(RequestState.Accepted, cancelled, aborted).contains(target)
                    1 -> setOf(RequestState.Preparing, cancelRequested, failed, aborted).contains(target)
                    2 -> setOf(RequestState.Running, cancelRequested, failed, aborted, timedOut).contains(target)
                    3 -> setOf(cancelRequested, drainingCallbacks, succeeded, failed, timedOut, aborted).contains(target)
                    4 -> setOf(drainingCallbacks, cancelled, aborted, timedOut).contains(target)
                    5 -> setOf(cancelled, succeeded, failed, aborted, timedOut).contains(target)
                    // Ordinals 6 to 10 allow nothing, like terminal states. An ordinal above 10
                    // throws.
                    6, 7, 8, 9, 10 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                false
            }
            if (!allowed) {
                return false
            }
            // If compare-and-set fails but the state is still current, it retries. If another
            // thread changed the state, the outer loop checks the new state against target again.
            do {
                if (state.compareAndSet(current, target)) {
                    return true
                }
            } while (state.get() === current)
        }
    }

    /**
     * Forwards to the remote callbacks. A RemoteException is logged and swallowed so the caller
     * goes on, and any other exception still propagates. The six session callbacks below follow
     * the same pattern.
     */
    override fun onRejectPromise(promiseId: Int, message: String?) {
        try {
            (delegate as RemoteDrmCallbacks).onRejectPromise(promiseId, message)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    override fun onSessionBatchedKeyChanged(sessionId: ByteArray?, keyInfos: Array<SessionKeyInfo>?) {
        try {
            (delegate as RemoteDrmCallbacks).onSessionBatchedKeyChanged(sessionId, keyInfos)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    override fun onSessionClosed(promiseId: Int, sessionId: ByteArray?) {
        try {
            (delegate as RemoteDrmCallbacks).onSessionClosed(promiseId, sessionId)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    override fun onSessionCreated(token: Int, promiseId: Int, sessionId: ByteArray?, request: ByteArray?) {
        try {
            (delegate as RemoteDrmCallbacks).onSessionCreated(token, promiseId, sessionId, request)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    override fun onSessionError(sessionId: ByteArray?, message: String?) {
        try {
            (delegate as RemoteDrmCallbacks).onSessionError(sessionId, message)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    override fun onSessionMessage(sessionId: ByteArray?, messageType: Int, message: ByteArray?) {
        try {
            (delegate as RemoteDrmCallbacks).onSessionMessage(sessionId, messageType, message)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    override fun onSessionUpdated(promiseId: Int, sessionId: ByteArray?) {
        try {
            (delegate as RemoteDrmCallbacks).onSessionUpdated(promiseId, sessionId)
        } catch (e: RemoteException) {
            Log.e("RemoteDrmBridgeStub", "Exception ! Dead recipient !!", e)
        }
    }

    /** Re-entry of dispatch from its resumption frame (app.agent2.SnapshotContinuation);
     * the first commit holds only that frame, not dispatch's body, so no call ever starts it. */
    fun dispatch(request: Any?, frame: kotlin.coroutines.Continuation<*>): Any? =
        throw IllegalStateException("dispatch was resumed without having been started")

    companion object {
        // Converts a stored row back into a Record and returns null when that cannot be done. This
        // keeps loadAll and findByKey from failing on one bad row.
        @JvmStatic
        fun toRecord(row: RecordEntity): Record? {
            // The state is matched by exact enum name. For example, a row stored with a name no
            // longer in RecordState gives null.
            val state = RecordState.entries.firstOrNull { it.name == row.state } ?: return null
            // If the Record constructor throws for these field values, the exception is swallowed
            // and null is returned.
            return runCatching {
                Record(
                    row.id, row.ref, row.label, row.value, state,
                    row.data, row.meta, row.note, row.created, row.updated,
                )
            }.getOrNull()
        }
    }
}
