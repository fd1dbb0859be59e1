/*
 * Runs a request/reply protocol with a bound Android service over Messenger IPC and publishes the
 * runtime state it learns into one shared StateFlow. connectService starts and binds the service
 * at most once per wait, and concurrent callers share one bindWaiter. Each operation then goes
 * through request, which tags a Message with a fresh id and suspends until handleReply completes
 * the matching deferred on the main looper. Apply, restart, stop and failure paths each write
 * their final snapshot into stateHolder; the trial methods use their own message codes and leave
 * that state alone. saveSession ends the cycle by stopping the runtime and unbinding.
 */
package dsh.client

import app.agent6.capabilitiesToBundle
import app.agent6.normalizeBackendId
import app.agent6.snapshotFromBundle
import app.agent6.TrialReplySupport
import app.mcp.config.validate
import app.chat4.CapabilityBridgeHost
import app.chat4.DshGateway
import app.chat4.PrivilegedCommandRunner
import app.chat4.StatusReader
import app.gate.ApplyStatus
import app.gate.BindingId
import app.gate.DshApplyRequest
import app.gate.DshApplyResult
import app.gate.DshHostConfig
import app.mcp.config.DshConfig
import app.ui2.ConstantSupplier
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import com.ralbetro.core.dsh.runtime.service.DshRuntimeService
import com.ralbetro.mca.ServiceBindingListener
import dsh.model.FailureCode
import dsh.model.GatewayEndpoint
import dsh.model.ModelStore
import dsh.model.RuntimeFailure
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import dsh.model.TrialErrorKind
import dsh.model.TrialHealthSnapshot
import dsh.model.TrialSnapshot
import dsh.model.WebEntry
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Client for the DSH runtime service.
 *
 * It starts and binds [DshRuntimeService] and exchanges request/reply bundles
 * with it over [Messenger]s. It never launches a runtime payload directly.
 */
internal class DshClient(
    context: Context,
    private val gatewayEndpoints: StatusReader,
    /** Capability source read for every apply and restart; may be absent. */
    private val gateway: PrivilegedCommandRunner? = null,
    /** In-flight call count observer. A failed read is treated as unobservable. */
    private val inFlight: StatusReader,
    /** Host build identity sent with every apply and restart. */
    buildIdSource: ConstantSupplier,
) : ModelStore, link.LinkListener {
    /**
     * The application context starts, binds and unbinds the service, so those calls do not depend
     * on how long the passed context lives.
     */
    private val appContext = context.applicationContext
    /** Local host configuration; supplies the timeouts used by [computeTimeout]. */
    private val hostStore =
        DshConfig(
            File(context.filesDir, "dsh"),
            File(context.applicationInfo.nativeLibraryDir, "libdshsandbox.so"),
            0,
        ).also { it.validate() }
    /**
     * The supplier's value is cast on each call, so a non-String value throws ClassCastException
     * during an apply or restart, not when the client is created.
     */
    private val buildIdProvider: () -> String = { buildIdSource.invoke() as String }

    /**
     * Every apply, restart, stop and failure path ends by writing its snapshot here; it is
     * internal so other code in the module can write it too.
     */
    @JvmField internal val stateHolder = MutableStateFlow(RuntimeSnapshot())
    private val stateFlow = stateHolder.asStateFlow()
    /**
     * Observers get a read-only view of the same flow.
     */
    override val descriptor: StateFlow<RuntimeSnapshot> get() = stateFlow

    /**
     * Maps a request id to the deferred awaiting its reply. request adds an entry before sending,
     * and handleReply removes it on a reply. request also removes it on send failure, timeout or
     * cancellation. A concurrent map is needed because handleReply runs on the main thread while
     * callers may run elsewhere.
     */
    private val pendingReplies = ConcurrentHashMap<Long, CompletableDeferred<Bundle>>()
    /**
     * incrementAndGet makes the first id 1, so no real request uses 0, the default handleReply
     * reads when a reply has no "req".
     */
    private val requestIds = AtomicLong()
    /**
     * Guards bindWaiter and bindRequested in connectService.
     */
    @JvmField internal val bindLock = Any()

    /**
     * A non-null value is taken as a live connection; connectService returns it at once and
     * unbindService clears it.
     */
    @Volatile @JvmField internal var serviceMessenger: Messenger? = null
    /**
     * True only between a successful bindService and the next unbindService.
     */
    @Volatile @JvmField internal var bound = false
    /**
     * saveSession sets this and every apply or restart clears it.
     */
    @Volatile @JvmField internal var stopRequested = false
    // Guarded by [bindLock]. Set once start/bind has been issued for the current wait.
    @Volatile @JvmField internal var bindRequested = false
    /**
     * One deferred shared by every concurrent connectService caller; a completed one is replaced
     * by a new one on the next call.
     */
    @JvmField internal var bindWaiter: CompletableDeferred<Messenger>? = null

    /**
     * Clears bindRequested so the next connectService issues a fresh start and bind. Any waiter is
     * completed exceptionally only if it is still pending. Other callers already suspended in
     * await receive this exception, while the caller that failed returns null.
     */
    fun failPendingBind(e: IllegalStateException) {
        bindRequested = false
        synchronized(bindLock) {
            // also returns the old waiter after the field is cleared, so the waiter leaves the
            // lock while no later caller can pick it up.
            bindWaiter.also { bindWaiter = null }
        }?.let { waiter -> if (!waiter.isCompleted) waiter.completeExceptionally(e) }
    }

    /**
     * The handler uses the main looper, so replies are matched on the main thread; this messenger
     * is set as replyTo on every request.
     */
    @JvmField internal val replyMessenger = Messenger(Handler(Looper.getMainLooper(), ::handleReply))
    private val serviceConnection = ServiceBindingListener(this, 1)

    // ---------- ModelStore ----------

    override suspend fun readSession(): RuntimeSnapshot =
        applyConfig(source = "ensureStarted").snapshot

    /** Restarts the runtime with the current gateway endpoint and capability bundle. */
    override suspend fun loadSession(): RuntimeSnapshot {
        stopRequested = false
        // A failed resolution yields null, and the restart then goes out without gateway keys.
        val endpoint = resolveGateway()
        val service = connectService()
            ?: return failStatus(FailureCode.INTERNAL, "无法连接 DSH 运行时服务；请稍后重试")
        // Message code 3 waits for the start timeout. Unlike applyConfig, the reply is turned into
        // a snapshot without any identity check.
        val state = snapshotFromBundle(
            request(service, 3, buildGatewayBundle(endpoint), computeTimeout())
                ?: return failStatus(FailureCode.NODE_START_FAILED, "DSH 重新启动超时；运行时服务没有在约定时间内完成启动"),
        )
        stateHolder.value = state
        return state
    }

    /**
     * Sends one apply request carrying the complete configuration and verifies the reply.
     * There is no retry loop. A terminal status is accepted only when the identities the
     * service reports match the request; otherwise the result is [ApplyStatus.FAILED].
     * The in-flight count defaults to unknown when it is absent.
     *
     * @param force sent as `applyForce`.
     * @param source Debug origin (`"ensureStarted"` / `"ensureInstalledPayload"`
     *   / `"ensureClosurePayload"` / `"apply"`); trimmed and cut to 64 characters,
     *   a blank value becomes `"apply"`.
     */
    suspend fun applyConfig(
        force: Boolean = false,
        source: String = "apply",
        payloadRoot: String? = null,
    ): DshApplyResult {
        stopRequested = false
        val endpoint = resolveGateway()
        // This local gateway is the capability computed once per call and shadows the
        // constructor's runner. The bundle, the hash and the config all use this one value.
        val gateway = gateway?.let { startBridgeCapability(it) }
        // Read once so the bundle, the hash and the config carry the same build identity.
        val hostBuild = buildIdProvider()
        val config = DshHostConfig(endpoint, gateway, hostBuild)
        // One observation: no retry, no wait.
        val inFlight = runCatching { inFlight.probeStatus() }.getOrElse { failure ->
            Log.w("McaDshClient", "in-flight observation failed (${failure.javaClass.simpleName})")
            // A null count is sent as -1 below.
            null
        }
        // The source rules: "  apply-x  " becomes "apply-x", a blank or empty string becomes
        // "apply", and a 100-character value keeps its first 64 characters.
        val request = DshApplyRequest(
            inFlight,
            source.trim().takeIf { it.isNotEmpty() }?.take(64) ?: "apply",
            payloadRoot,
            force,
        )
        // The config is built before connecting so that a connection failure can still report
        // config.id.
        val service = connectService()
            ?: return failApply(config, FailureCode.INTERNAL, "无法连接 DSH 运行时服务；请稍后重试")

        // Same key layout as buildGatewayBundle, but it reuses the capability already computed
        // instead of calling startBridgeCapability again.
        val bundle = Bundle().apply {
            if (endpoint != null) putAll(Bundle().apply {
                putString("gwBaseUrl", endpoint.baseUrl)
                putString("gwBearer", endpoint.bearerToken)
                putString("gwCatalog", endpoint.catalogRevision)
            })
            if (gateway != null) putAll(capabilitiesToBundle(gateway))
            putString("hostBuild", hostBuild)
        }
        // Requested id: "b-" plus the hex of the first 8 bytes of the SHA-256 of the NUL-joined inputs.
        val raw = listOf(
            endpoint?.baseUrl ?: "-",
            endpoint?.bearerToken ?: "-",
            endpoint?.catalogRevision ?: "-",
            gateway?.generation?.toString() ?: "-",
            gateway?.appLocalPort?.toString() ?: "-",
            gateway?.accessibilityPort?.toString() ?: "-",
            gateway?.localToken ?: "-",
            gateway?.rootAvailable?.toString() ?: "-",
            gateway?.shizukuAvailable?.toString() ?: "-",
            hostBuild.replace('\u0000', ' '),
        ).joinToString("\u0000")
        // Each absent value becomes "-", so an absent field and a literal "-" hash the same. NUL
        // in the build id is replaced by a space so it cannot add a separator. The input is
        // encoded as UTF-8 and only 8 of the 32 digest bytes are used, giving 16 hex characters.
        val digest = MessageDigest.getInstance("SHA-256").digest(raw.toByteArray(Charsets.UTF_8))
        val hex = StringBuilder(16)
        for (i in 0 until 8) {
            // Bytes are signed, so `and 0xff` comes before the shift. For byte 0xA3, b is -93, (b
            // and 0xff) is 163, 163 ushr 4 is 10 ('a'), and b and 0xf is 3 ('3'), giving "a3".
            val b = digest[i].toInt()
            hex.append("0123456789abcdef"[(b and 0xff) ushr 4])
            hex.append("0123456789abcdef"[b and 0xf])
        }
        // The result is always 18 characters: "b-" plus 16 lowercase hex digits.
        val requested = "b-" + hex.toString()
        BindingId.validate(requested)
        bundle.putString("applyRequested", requested)
        bundle.putBoolean("applyForce", request.force)
        // -1 marks an unobservable in-flight count.
        bundle.putInt("applyInFlight", request.inFlightCalls ?: -1)
        bundle.putString("applySource", request.source)
        // The payload root key is only present when a root was given.
        request.payloadRoot?.let { bundle.putString("applyPayloadRoot", it) }
        // The reply timeout is twice the start envelope.
        val reply = request(service, 8, bundle, computeTimeout() * 2)
            ?: return failApply(config, FailureCode.NODE_START_FAILED, "DSH 配置应用超时；运行时服务没有在约定时间内完成")
        // The status must match an enum name exactly and is case-sensitive; a missing or unknown
        // name becomes FAILED.
        val status = reply.getString("applyStatus")
            ?.let { name -> ApplyStatus.entries.firstOrNull { it.name == name } } ?: ApplyStatus.FAILED
        // The requested id is normalized even when missing; applied and retained stay null when
        // the reply omits them.
        val repliedRequested = normalizeBackendId(reply.getString("applyRequested"))
        val repliedApplied = reply.getString("applyApplied")?.let(::normalizeBackendId)
        val repliedRetained = reply.getString("applyRetained")?.let(::normalizeBackendId)
        // Verify the identities the service reports instead of trusting its status.
        // Under any other status no applied identity may be claimed (null).
        val verified = when (status) {
            // APPLIED or UNCHANGED counts only when the applied id equals the requested one. For
            // example, requested "b-01…" with applied "b-02…" fails.
            ApplyStatus.APPLIED, ApplyStatus.UNCHANGED ->
                repliedApplied != null && repliedApplied == repliedRequested
            // RETAINED means an older binding stays in place: applied must equal retained and
            // differ from requested. For example, requested "b-01…" with applied and retained both
            // "b-00…" passes.
            ApplyStatus.RETAINED ->
                repliedApplied != null && repliedRetained != null && repliedApplied == repliedRetained &&
                    repliedApplied != repliedRequested
            else -> repliedApplied == null
        }
        // A missing or negative count becomes null.
        val observed = reply.getInt("applyInFlight", -1).takeIf { it >= 0 }
        // An unverified reply, or one whose requested id is UNKNOWN, becomes FAILED, and its
        // applied id is dropped as well.
        val computedStatus = if (verified && repliedRequested != BindingId.UNKNOWN) status else ApplyStatus.FAILED
        // The terminated count is clamped to at least 0. The result is marked unobservable when
        // the service says so or when no count was returned.
        val result = DshApplyResult(
            computedStatus,
            repliedRequested,
            if (verified && repliedRequested != BindingId.UNKNOWN) repliedApplied else null,
            repliedRetained,
            reply.getLong("epoch", 0L),
            snapshotFromBundle(reply),
            reply.getString("applyChange"),
            // A missing count means unknown, not zero.
            observed,
            reply.getInt("applyTerminated", 0).coerceAtLeast(0),
            reply.getBoolean("applyUnobservable", false) || observed == null,
            reply.getString("applyDetail"),
        )
        // The reply's snapshot is published even when verification turned the status into FAILED.
        stateHolder.value = result.snapshot
        // An APPLIED reply must name this configuration's id.
        if (
            result.status == ApplyStatus.APPLIED &&
            (result.applied == null || result.applied != config.id)
        ) {
            // A second check compares against config.id rather than the locally hashed string. On
            // mismatch, failApply overwrites the snapshot just published with a FAILED one that
            // keeps the current epoch.
            return failApply(
                config,
                FailureCode.INTERNAL,
                "DSH 运行时没有确认请求的配置；请重试",
            )
        }
        return result
    }

    /**
     * Unlike the other calls, this sets stopRequested.
     */
    override suspend fun saveSession() {
        stopRequested = true
        // With no live connection this connects first, which may start the service only to stop
        // it.
        val service = serviceMessenger ?: connectService()
        val stopped = if (service == null) {
            null
        } else {
            // Code 4 waits up to 30 s. Afterwards, code 6 is sent as a one-way message with no
            // reply tracking, and a send failure is ignored.
            request(service, 4, Bundle(), 30_000).also {
                runCatching { service.send(Message.obtain(null, 6)) }
            }
        }
        // The client unbinds whether or not the stop was confirmed.
        unbindService()
        // A reply counts as a report only when it carries "phase".
        val reported = stopped?.takeIf { it.containsKey("phase") }?.let(::snapshotFromBundle)
        val current = stateHolder.value
        // Freshness check: with current epoch 5 changed at 1000, a reported epoch 6 wins, and a
        // reported epoch 5 changed at 1000 or later wins. A reported epoch 5 changed at 900 is
        // stale and becomes the STOP_TIMEOUT snapshot.
        val now = System.currentTimeMillis()
        // The reported snapshot is taken only if it is not older than the current one;
        // otherwise the stop outcome is unknown.
        val target =
            if (
                reported != null &&
                (
                    reported.epoch > current.epoch ||
                        (reported.epoch == current.epoch && reported.changedAtMillis >= current.changedAtMillis)
                )
            ) {
                reported
            } else {
                // The unknown-outcome snapshot keeps the current epoch and takes the current time.
                RuntimeSnapshot(
                    RuntimePhase.FAILED,
                    current.epoch,
                    null,
                    RuntimeFailure(
                        FailureCode.STOP_TIMEOUT,
                        "DSH 停止结果未知：运行时服务未确认停止，请重试",
                        true,
                        "stop outcome unknown (timeout, unbound service, or stale reply)",
                    ),
                    now,
                )
            }
        stateHolder.value = target
    }

    /**
     * With no file, payloadRoot is an empty string, not null, so "applyPayloadRoot" is still sent.
     * With a file, its absolute path is sent under source "ensureClosurePayload".
     */
    override suspend fun importModel(file: File?): RuntimeSnapshot =
        applyConfig(
            source = if (file == null) "ensureInstalledPayload" else "ensureClosurePayload",
            payloadRoot = file?.absolutePath.orEmpty(),
        ).let { applied ->
            // A failed apply that carries no failure of its own becomes a FAILED snapshot.
            val now = System.currentTimeMillis()
            // True exactly when a file was passed.
            val requiredInstalledPayload = file != null
            // APPLIED and UNCHANGED pass the snapshot through. FAILED keeps a snapshot that
            // already carries a failure. RETAINED and any other status fall through to the
            // snapshot unchanged.
            when (applied.status) {
                ApplyStatus.APPLIED,
                ApplyStatus.UNCHANGED,
                -> applied.snapshot
                ApplyStatus.FAILED,
                -> applied.snapshot.takeIf { it.failure != null }
                    ?: RuntimeSnapshot(
                        RuntimePhase.FAILED,
                        applied.snapshot.epoch,
                        null,
                        RuntimeFailure(
                            if (requiredInstalledPayload) {
                                // A given file yields PAYLOAD_INTEGRITY with the flag false; no
                                // file yields INTERNAL with the flag true. Either way the apply
                                // detail is cut to 200 characters.
                                FailureCode.PAYLOAD_INTEGRITY
                            } else {
                                FailureCode.INTERNAL
                            },
                            if (requiredInstalledPayload) {
                                "the committed closure payload was not admitted"
                            } else {
                                "the DSH host did not accept the start request"
                            },
                            !requiredInstalledPayload,
                            applied.detail?.take(200),
                        ),
                        now,
                    )
                else -> applied.snapshot
            }
        }

    /**
     * Asks the service for the runtime's web entry. Returns `null` when the service is
     * unavailable, does not answer in time, or reports no non-blank entry URL.
     */
    override suspend fun deleteProfile(): WebEntry? {
        // This may connect, and thus start the service, to answer. Code 5 waits 10 s.
        val service = serviceMessenger ?: connectService() ?: return null
        val bundle =
            request(service, 5, Bundle(), 10_000)
                ?.takeIf { it.containsKey("entryUrl") }
                ?: return null
        // A null or whitespace-only URL gives null.
        val url = bundle.getString("entryUrl")?.takeIf { it.isNotBlank() }
            ?: return null
        // When the reply has no epoch, the current state's epoch is used.
        return WebEntry(bundle.getLong("epoch", stateHolder.value.epoch), url)
    }

    // ---------- Multi-engine trial transport ----------

    /** Starts an isolated trial from the given build root and directories. */
    suspend fun startTrial(
        root: String,
        fingerprint: String,
        home: String,
        workspace: String,
        tmp: String,
    ): TrialSnapshot {
        // Trial calls never write stateHolder, so trial failures do not change the runtime
        // snapshot.
        val service = connectService() ?: return TrialSnapshot(
            TrialErrorKind.UNKNOWN, 0L, detail = "the DSH runtime service is unavailable",
        )
        val bundle = Bundle().apply {
            putString("trialRoot", root)
            putString("trialFingerprint", fingerprint)
            putString("trialHome", home)
            putString("trialWorkspace", workspace)
            putString("trialTmp", tmp)
        }
        // Code 9 uses the same start timeout as a restart.
        val reply = request(service, 9, bundle, computeTimeout())
            ?: return TrialSnapshot(
                TrialErrorKind.UNKNOWN, 0L,
                detail = "the isolated trial start did not answer in time",
            )
        return TrialReplySupport.trialInfoFromBundle(reply)
    }

    /** Stops the isolated trial. */
    suspend fun stopTrial(): TrialSnapshot {
        // Uses the live messenger or connects; code 13 waits 30 s.
        val service = serviceMessenger ?: connectService() ?: return TrialSnapshot(
            TrialErrorKind.UNKNOWN, 0L, detail = "the DSH runtime service is unavailable",
        )
        val reply = request(service, 13, Bundle(), 30_000)
            ?: return TrialSnapshot(
                TrialErrorKind.UNKNOWN, 0L, detail = "the isolated trial stop did not answer in time",
            )
        return TrialReplySupport.trialInfoFromBundle(reply)
    }

    /** Current isolated trial status; requires an already bound service. */
    suspend fun trialStatus(): TrialSnapshot {
        // Never connects, so it reports "not bound" even if the service is running but unbound.
        // Code 14 waits 10 s.
        val service = serviceMessenger
            ?: return TrialSnapshot(
                TrialErrorKind.UNKNOWN, 0L, detail = "the DSH runtime service is not bound",
            )
        val reply = request(service, 14, Bundle(), 10_000)
            ?: return TrialSnapshot(
                TrialErrorKind.UNKNOWN, 0L, detail = "the isolated trial status did not answer in time",
            )
        return TrialReplySupport.trialInfoFromBundle(reply)
    }

    /**
     * Health probe of the isolated trial host; requires an already bound service.
     * Control characters are dropped from the detail, which is cut to 200 characters.
     */
    suspend fun probeTrialHealth(): TrialHealthSnapshot {
        // Never connects; code 15 waits 10 s, and each failure case reports all three flags false.
        val service = serviceMessenger
            ?: return TrialHealthSnapshot(
                hostReady = false,
                homeReadable = false,
                sessionReaderReady = false,
                detail = "the DSH runtime service is not bound",
            )
        val bundle = request(service, 15, Bundle(), 10_000)
            ?: return TrialHealthSnapshot(
                hostReady = false,
                homeReadable = false,
                sessionReaderReady = false,
                detail = "the isolated trial health probe did not answer in time",
            )
        // Each missing flag reads as false. Characters below U+0020 are removed before the cut, so
        // "ok\nready\t" becomes "okready".
        return TrialHealthSnapshot(
            hostReady = bundle.getBoolean("trialHostReady", false),
            homeReadable = bundle.getBoolean("trialHomeReadable", false),
            sessionReaderReady =
                bundle.getBoolean("trialReaderReady", false),
            detail = (bundle.getString("trialDetail").orEmpty())
                .filter { it >= ' ' }
                .take(200),
        )
    }

    // ---------- Internals ----------

    private suspend fun resolveGateway(): GatewayEndpoint? {
        // Any exception becomes null, and only the exception class name is logged, not its
        // message.
        return runCatching { DshGateway.resolveEndpoint(gatewayEndpoints.source) }.getOrElse { failure ->
            Log.w("McaDshClient", "gateway endpoint unavailable (${failure.javaClass.simpleName})")
            null
        }
    }

    private suspend fun connectService(): Messenger? {
        // Fast path: a live messenger skips all binding logic.
        serviceMessenger?.let { return it }
        // Joins a pending waiter or installs a new one, so callers that arrive during a bind share
        // it.
        val waiter = synchronized(bindLock) {
            bindWaiter?.takeIf { !it.isCompleted } ?: CompletableDeferred<Messenger>().also { bindWaiter = it }
        }
        // A separate locked step elects the single caller that issues start and bind for this
        // wait.
        val shouldBind = synchronized(bindLock) {
            if (bindRequested) {
                false
            } else {
                bindRequested = true
                true
            }
        }
        if (shouldBind) {
            // Only the first caller starts and binds the service; the others wait for the same connection.
            val intent = Intent(appContext, DshRuntimeService::class.java)
            // A start failure fails the shared waiter, and this caller returns null.
            runCatching { appContext.startForegroundService(intent) }.getOrElse {
                failPendingBind(IllegalStateException("cannot start the DSH host service"))
                return null
            }
            // bindService is skipped when an earlier bind is still in effect; an exception from it
            // counts as false.
            if (!bound) {
                bound = runCatching { appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) }
                    .getOrDefault(false)
            }
            if (!bound) {
                failPendingBind(IllegalStateException("cannot bind the DSH host service"))
                return null
            }
        }
        // Waits up to 15 s. On timeout it returns whatever serviceMessenger holds, which is null
        // if no connection arrived.
        return withTimeoutOrNull(15_000) { waiter.await() } ?: serviceMessenger
    }

    /**
     * Publishes a FAILED snapshot and wraps it with config.id as the requested id. There are no
     * applied or retained ids, the in-flight count is null, termination is 0, and the message
     * doubles as the detail.
     */
    private fun failApply(config: DshHostConfig, code: FailureCode, message: String): DshApplyResult {
        val state = failStatus(code, message)
        return DshApplyResult(
            ApplyStatus.FAILED,
            config.id,
            null,
            null,
            state.epoch,
            state,
            null,
            null,
            0,
            false,
            message,
        )
    }

    /**
     * The flag is false for the four payload, ABI and executable codes and true for every other
     * code. The snapshot keeps the current epoch and replaces the published state.
     */
    fun failStatus(code: FailureCode, message: String): RuntimeSnapshot {
        val failure = RuntimeSnapshot(
            RuntimePhase.FAILED,
            stateHolder.value.epoch,
            null,
            RuntimeFailure(
                code,
                message,
                code !in setOf(
                    FailureCode.PAYLOAD_MISSING,
                    FailureCode.PAYLOAD_INTEGRITY,
                    FailureCode.ABI_UNSUPPORTED,
                    FailureCode.NODE_NOT_EXECUTABLE,
                ),
                null,
            ),
            System.currentTimeMillis(),
        )
        stateHolder.value = failure
        return failure
    }

    private suspend fun request(
        service: Messenger,
        what: Int,
        payload: Bundle,
        timeoutMs: Long,
    ): Bundle? {
        // Ids are unique for this client's lifetime.
        val requestId = requestIds.incrementAndGet()
        val waiter = CompletableDeferred<Bundle>()
        // The waiter is registered before sending, so a reply that arrives at once still finds it.
        pendingReplies[requestId] = waiter
        val message = Message.obtain(null, what).apply {
            // The payload is copied so the caller's bundle is not modified; "req" lets handleReply
            // route the reply.
            data = Bundle(payload).apply { putLong("req", requestId) }
            replyTo = replyMessenger
        }
        // A failed send, such as on a dead service, returns null at once instead of waiting out
        // the timeout.
        if (runCatching { service.send(message) }.isFailure) {
            pendingReplies.remove(requestId)
            return null
        }
        return try {
            // Null on timeout; finally removes the entry on timeout or cancellation so a late
            // reply finds nothing.
            withTimeoutOrNull(timeoutMs) { waiter.await() }
        } finally {
            pendingReplies.remove(requestId)
        }
    }

    /**
     * Unlike applyConfig, this calls startBridgeCapability and the build supplier itself.
     */
    private suspend fun buildGatewayBundle(endpoint: GatewayEndpoint?): Bundle =
        Bundle().apply {
            if (endpoint != null) {
                putString("gwBaseUrl", endpoint.baseUrl)
                putString("gwBearer", endpoint.bearerToken)
                putString("gwCatalog", endpoint.catalogRevision)
            }
            gateway?.let { startBridgeCapability(it) }?.let { capability ->
                putAll(capabilitiesToBundle(capability))
            }
            putString("hostBuild", buildIdProvider())
        }

    /** Start timeout: the host store's three timeouts plus two minutes. */
    private fun computeTimeout(): Long =
        hostStore.authLineTimeoutMillis +
            hostStore.readinessTimeoutMillis +
            hostStore.nodeExecProbeTimeoutMillis +
            120_000L

    private fun handleReply(message: Message): Boolean {
        // peekData is tried when data is null.
        val bundle = message.data ?: message.peekData()
        bundle?.let {
            val requestId = it.getLong("req", 0L)
            // Unknown, late or duplicate ids find no entry and are dropped, and a missing "req"
            // reads as 0, which no request uses.
            pendingReplies.remove(requestId)?.complete(it)
        }
        // Returning true marks every message as handled.
        return true
    }

    internal fun unbindService() {
        // The bound check makes repeated calls harmless; unbind failures are only logged.
        if (bound) {
            bound = false
            runCatching { appContext.unbindService(serviceConnection) }.onFailure { failure ->
                Log.w("McaDshClient", "unbind failed (${failure.javaClass.simpleName})")
            }
        }
        // The messenger is cleared even when nothing was bound, so the next call goes through
        // connectService.
        serviceMessenger = null
    }
}
