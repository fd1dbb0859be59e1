/*
 * Runs a foreground Android service that passes client requests to the runtime store held in owner
 * and sends back snapshot, apply, trial or web-entry replies. Clients send Message objects through
 * a Messenger whose handler runs on the main looper. onCreate builds the config, the three holders
 * and the store, creates the notification channel and enters the foreground. It then starts a
 * coroutine that copies each emitted snapshot into lastSnapshot, broadcasts it to registered
 * clients and refreshes the notification. Requests that call into the store run on an IO coroutine
 * scope, and start and apply requests first copy gateway, capability and host-build coordinates
 * from the message into the holders. The service calls stopSelf only when a stop result, or the
 * last unregistering client, finds the phase STOPPED.
 */
package com.ralbetro.core.dsh.runtime.service

import access.capability.BridgeEndpoint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.util.Log
import app.admission.admitPayloadRoot
import app.gate.DshApplyRequest
import app.gate.DshApplyResult
import app.mcp.config.DshConfig
import app.payload.AdmittedResult
import app.payload.RefusedResult
import app.process.ArtifactStore
import com.ralbetro.mca.RuntimeStore
import dsh.client.CapabilityHolder
import dsh.client.DshHomeInstaller
import dsh.client.EndpointHolder
import dsh.client.HostBuildHolder
import dsh.client.TrialStartRequest
import dsh.compat.ForegroundCompat
import dsh.model.FailureCode
import dsh.model.GatewayEndpoint
import dsh.model.RuntimeFailure
import dsh.model.RuntimePhase
import dsh.model.RuntimeSnapshot
import dsh.model.TrialHealthSnapshot
import dsh.model.TrialSnapshot
import app.agent6.HarnessSupport.buildRuntimeNotification
import app.agent6.normalizeBackendId
import app.agent6.snapshotToBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import startup.StartupStage
import java.io.File
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Foreground service hosting the DSH runtime in its own process (same UID,
 * not a security sandbox). Clients talk to it through a [Messenger]; the
 * runtime state itself is held by [owner].
 */
class DshRuntimeService : Service() {

    /**
     * SupervisorJob keeps one failing request coroutine from cancelling the snapshot collector or
     * other requests, and the IO dispatcher keeps store calls off the main thread that dispatches
     * client messages.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Kept so onDestroy can cancel the snapshot collection before shutting the store down.
     */
    private var snapshotJob: Job? = null

    /**
     * Assigned in onCreate; any access before onCreate runs throws because the property is
     * lateinit.
     */
    lateinit var owner: ArtifactStore

    private lateinit var config: DshConfig

    private lateinit var endpointHolder: EndpointHolder
    private lateinit var capabilityHolder: CapabilityHolder
    private lateinit var hostBuildHolder: HostBuildHolder

    // Registered client messengers; a client whose send fails is dropped.
    private val clients = CopyOnWriteArrayList<Messenger>()

    // The last known snapshot, answered to clients that register later.
    @Volatile var lastSnapshot: RuntimeSnapshot = RuntimeSnapshot()

    /**
     * Set only after startForeground returns, so stopForeground and notification updates are
     * skipped until the service is really in the foreground; volatile because the snapshot
     * collector reads it from an IO thread.
     */
    @Volatile private var foregroundStarted: Boolean = false

    /**
     * Every client message is handled one at a time on the main thread; returning true marks the
     * message as consumed.
     */
    private val handler = Handler(Looper.getMainLooper()) { message ->
        onClientMessage(message)
        true
    }
    /**
     * Its binder is what onBind returns, so every bound client reaches onClientMessage through
     * this handler.
     */
    private val messenger = Messenger(handler)

    override fun onCreate() {
        super.onCreate()
        config = DshConfig(
            File(filesDir, "dsh"),
            File(applicationInfo.nativeLibraryDir, "libdshsandbox.so"),
            0
        )
        config.f()
        endpointHolder = EndpointHolder()
        capabilityHolder = CapabilityHolder()
        // Starts empty; adoptCoordinates later overwrites it with the host build carried by each
        // start or apply request.
        hostBuildHolder = HostBuildHolder().apply { hostBuild = "" }
        // The same holder instances are handed to the installer and later rewritten by
        // adoptCoordinates, so the installer holds whatever the most recent start or apply request
        // put there.
        owner = ArtifactStore(
            config,
            DshHomeInstaller(
                this,
                config,
                endpointHolder,
                capabilityHolder,
                hostBuildHolder
            ),
            RuntimeStore(File(config.dataRoot, "runtime-epoch.json"), 0.toByte()),
            File(config.dataRoot, "jobs")
        )
        // If NotificationManager is unavailable, channel creation is skipped, but the service
        // still enters the foreground below.
        val notifications = getSystemService(NotificationManager::class.java)
        if (notifications != null) {
            // Low importance with badges turned off, for a long-running status notification.
            val channel = NotificationChannel(
                config.notificationChannelId,
                "DSH runtime",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "DeepSeek Harness on-device runtime"
                setShowBadge(false)
            }
            notifications.createNotificationChannel(channel)
        }
        // Uses the initial empty lastSnapshot, because the collector launched below has not yet
        // delivered anything.
        startForegroundCompat(
            buildRuntimeNotification(this, config, lastSnapshot)
        )
        // lastSnapshot is updated before the push, so a client registering at the same moment is
        // answered with the newest value; the loop runs until onDestroy cancels snapshotJob.
        snapshotJob = scope.launch {
            owner.snapshots.collect { snapshot ->
                lastSnapshot = snapshot
                pushSnapshot(snapshot)
                updateNotification(snapshot)
            }
        }
        Log.i(TAG, "dsh service created (isolated process, same UID; not a security sandbox)")
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    /**
     * The STOP action asks the store to stop and ends the service only if that is confirmed. Any
     * other intent, including a null one, re-enters the foreground with the last snapshot.
     * START_NOT_STICKY means the system does not recreate the service after killing it unless a
     * new start arrives.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "com.ralbetro.core.dsh.runtime.action.STOP") {
            scope.launch {
                stopHostAndSelfIfConfirmed(owner.stop(), "notification stop")
            }
        } else {
            startForegroundCompat(
                buildRuntimeNotification(this, config, lastSnapshot)
            )
        }
        return START_NOT_STICKY
    }

    /**
     * Collection is cancelled first so no pushes or notification updates follow. Shutdown is
     * launched on the scope, which is not cancelled here, so it can still run after onDestroy
     * returns.
     */
    override fun onDestroy() {
        snapshotJob?.cancel()
        scope.launch {
            owner.shutdown()
        }
        super.onDestroy()
    }

    /**
     * Publish a snapshot to every registered client.
     */
    fun pushSnapshot(snapshot: RuntimeSnapshot) {
        // The CopyOnWriteArrayList iterator walks a fixed copy, so removing a dead client during
        // the loop does not disturb the iteration. Code 10 is also used for snapshot replies, so
        // only the "req" key tells a reply apart from a push.
        val iterator = clients.iterator()
        while (iterator.hasNext()) {
            val client = iterator.next()
            val delivery = runCatching {
                client.send(
                    Message.obtain(null, 10).apply {
                        data = snapshotToBundle(snapshot)
                    }
                )
            }
            if (delivery.isFailure) clients.remove(client)
        }
    }

    /**
     * The reply is a code-10 snapshot bundle extended with apply keys. Nullable fields are left
     * out when null, while the terminated count and the unobservable flag are always written.
     */
    fun replyApply(target: Messenger?, result: DshApplyResult, requestId: Long?) {
        if (target == null) return
        val reply = Message.obtain(null, 10).apply {
            data = snapshotToBundle(result.snapshot).apply {
                putString("applyStatus", result.status.name)
                putString("applyRequested", result.requested)
                result.applied?.let { putString("applyApplied", it) }
                result.retained?.let { putString("applyRetained", it) }
                result.change?.let { putString("applyChange", it) }
                result.inFlightCalls?.let { putInt("applyInFlight", it) }
                putInt("applyTerminated", result.inFlightTerminated)
                putBoolean("applyUnobservable", result.inFlightUnobservable)
                result.detail?.let { putString("applyDetail", it) }
            }
            if (requestId != null) data.putLong("req", requestId)
        }
        // A failed send is only logged; unlike pushSnapshot, the target is not removed from
        // clients.
        runCatching { target.send(reply) }.onFailure {
            Log.w(TAG, "apply reply failed (${it.javaClass.simpleName})")
        }
    }

    fun replySnapshot(target: Messenger?, snapshot: RuntimeSnapshot, requestId: Long?) {
        if (target == null) return
        val reply = Message.obtain(null, 10).apply {
            data = snapshotToBundle(snapshot)
            if (requestId != null) data.putLong("req", requestId)
        }
        runCatching { target.send(reply) }.onFailure {
            Log.w(TAG, "snapshot reply failed (${it.javaClass.simpleName})")
        }
    }

    /**
     * Code 16 carries both trial and trial-health replies, which differ only in their keys. The
     * detail drops characters below code 32 and is capped at 200 characters, for example "a\nb"
     * becomes "ab", and a null detail becomes empty.
     */
    fun replyTrial(target: Messenger?, snapshot: TrialSnapshot, requestId: Long?) {
        if (target == null) return
        val reply = Message.obtain(null, 16).apply {
            data = Bundle().apply {
                putString("trialPhase", snapshot.phase.name)
                putLong("trialPid", snapshot.pid)
                putLong("trialGeneration", snapshot.generation)
                putString("trialDetail", snapshot.detail.orEmpty().filter { it.code >= 32 }.take(200))
            }
            if (requestId != null) data.putLong("req", requestId)
        }
        runCatching { target.send(reply) }.onFailure {
            Log.w(TAG, "trial reply failed (${it.javaClass.simpleName})")
        }
    }

    fun replyTrialHealth(target: Messenger?, health: TrialHealthSnapshot, requestId: Long?) {
        if (target == null) return
        val reply = Message.obtain(null, 16).apply {
            data = Bundle().apply {
                putBoolean("trialHostReady", health.hostReady)
                putBoolean("trialHomeReadable", health.homeReadable)
                putBoolean("trialReaderReady", health.sessionReaderReady)
                putString("trialDetail", health.detail.orEmpty().filter { it.code >= 32 }.take(200))
            }
            if (requestId != null) data.putLong("req", requestId)
        }
        runCatching { target.send(reply) }.onFailure {
            Log.w(TAG, "trial health reply failed (${it.javaClass.simpleName})")
        }
    }

    // Accept an absolute payload root that the data root admits; an empty
    // instruction clears the root. Returns the refusal text, or null.
    fun admitPayloadInstruction(instruction: String?): String? {
        // A null instruction leaves the current payload root unchanged and yields no refusal. An
        // empty one clears the root, and a relative path such as "jobs/x" is refused with fixed
        // text. An admitted root is canonicalized again, falling back to the admitted file if
        // canonicalFile throws.
        if (instruction == null) return null
        if (instruction.isEmpty()) {
            owner.payloadRoot = null
            return null
        }
        val file = File(instruction)
        if (!file.isAbsolute) {
            return "the closure payload root is not an absolute path"
        }
        return when (val admitted = admitPayloadRoot(config.dataRoot, file)) {
            is AdmittedResult -> {
                val canonical = admitted.payloadRoot
                owner.payloadRoot = runCatching { canonical.canonicalFile }.getOrDefault(canonical)
                null
            }
            is RefusedResult -> admitted.detail
        }
    }

    /**
     * Builds a FAILED snapshot that keeps the last known epoch and stamps the current wall-clock
     * time.
     */
    fun failureSnapshot(code: FailureCode, message: String): RuntimeSnapshot =
        RuntimeSnapshot(
            RuntimePhase.FAILED,
            lastSnapshot.epoch,
            null,
            RuntimeFailure(code, message, true, null),
            System.currentTimeMillis()
        )

    private fun onClientMessage(message: Message) {
        val what = message.what
        when (what) {
            // Registration ignores a messenger that is already listed, then answers with
            // lastSnapshot and no request id; replySnapshot does nothing if replyTo is null.
            1 -> {
                message.replyTo?.let { viewer ->
                    if (viewer !in clients) clients.add(viewer)
                }
                replySnapshot(message.replyTo, lastSnapshot, null)
            }

            // Code 3 starts with activate set to true, and code 2 with false. replyTo and the
            // request id are read before launching because the Message is recycled once
            // handleMessage returns. The coordinates are adopted on the main thread so the holders
            // are set before start runs.
            2, 3 -> {
                val activate = what == 3
                val replyTo = message.replyTo
                val reqId = message.requestIdOrNull()
                adoptCoordinates(message.data)
                scope.launch {
                    replySnapshot(replyTo, owner.start(activate), reqId)
                }
            }

            // The reply is sent first, and the service then stops only if the returned snapshot is
            // STOPPED.
            4 -> {
                val replyTo = message.replyTo
                val reqId = message.requestIdOrNull()
                scope.launch {
                    val snapshot = owner.stop()
                    replySnapshot(replyTo, snapshot, reqId)
                    stopHostAndSelfIfConfirmed(snapshot, "stop request")
                }
            }

            5 -> {
                // Web entry query: answered with 11 when the READY generation
                // serves an entry, otherwise with 12.
                val snapshot = owner.snapshots.value
                val entry = owner.webEntry?.takeIf {
                    snapshot.phase == RuntimePhase.READY &&
                        it.epoch == snapshot.epoch &&
                        owner.webServer?.isRunning() == true
                }
                // Without a replyTo nothing is sent, and a failed send is silently dropped.
                val replyTo = message.replyTo ?: return
                val reply = if (entry == null) {
                    Message.obtain(null, 12).apply { data = Bundle() }
                } else {
                    Message.obtain(null, 11).apply {
                        data = Bundle().apply {
                            putLong("epoch", entry.epoch)
                            putString("entryUrl", entry.authenticatedUrl)
                        }
                    }
                }
                message.requestIdOrNull()?.let { reply.data.putLong("req", it) }
                runCatching { replyTo.send(reply) }
            }

            // Unregistering does not stop the runtime; the service ends only when no clients
            // remain and the current phase is already STOPPED.
            6 -> {
                message.replyTo?.let { clients.remove(it) }
                if (clients.isEmpty() && owner.snapshots.value.phase == RuntimePhase.STOPPED) {
                    stopHostAndSelf()
                }
            }

            // The report needs a positive "epoch" value, so a missing key or 0 is treated as
            // malformed. markPhase is attempted only when the live snapshot is READY with that
            // same epoch, because of && short-circuiting.
            7 -> {
                val data = message.data
                val witnessEpoch = if (data != null && data.containsKey("epoch")) {
                    data.getLong("epoch", 0L).takeIf { it > 0L }
                } else {
                    null
                }
                if (witnessEpoch == null) {
                    Log.w(TAG, "ignored malformed first-frame report")
                    return
                }
                val live = owner.snapshotSource.current()
                val marked = live.phase == RuntimePhase.READY &&
                    live.epoch == witnessEpoch &&
                    owner.markPhase(witnessEpoch, StartupStage.FIRST_FRAME_RENDERED)
                if (!marked) {
                    Log.i(TAG, "ignored first-frame report for a non-current READY generation")
                }
            }

            // A missing or negative applyInFlight becomes null. The source is trimmed, a blank
            // value becomes "apply" (for example "   " gives "apply"), and the result is capped at
            // 64 characters. The payload root is trimmed but kept as null or empty, which
            // admitPayloadInstruction treats differently.
            8 -> {
                val replyTo = message.replyTo
                val requestId = message.requestIdOrNull()
                val data = message.data
                val request = if (data == null) {
                    DshApplyRequest(null, "apply", null, false)
                } else {
                    DshApplyRequest(
                        data.getInt("applyInFlight", -1).takeIf { it >= 0 },
                        data.getString("applySource")?.trim().orEmpty()
                            .ifEmpty { null }
                            ?.take(64) ?: "apply",
                        data.getString("applyPayloadRoot")?.trim(),
                        data.getBoolean("applyForce", false)
                    )
                }
                // Read straight from message.data, so it is taken even when the data bundle is
                // missing and the defaults above apply.
                val requestedKey = normalizeBackendId(message.data?.getString("applyRequested"))
                adoptCoordinates(message.data)
                val payloadRoot = request.payloadRoot
                // Payload admission runs before applyEntries, and any refusal text is passed to
                // the store rather than ending the request here, so the store produces the reply
                // in both cases.
                scope.launch {
                    val refusal = admitPayloadInstruction(payloadRoot)
                    replyApply(replyTo, owner.applyEntries(request, requestedKey, refusal), requestId)
                }
            }

            9 -> {
                val replyTo = message.replyTo
                val requestId = message.requestIdOrNull()
                val data = message.data
                // Null unless all five trial fields are present and non-blank.
                val request = if (data != null) {
                    val root = data.getString("trialRoot")?.trim().orEmpty()
                    val fingerprint = data.getString("trialFingerprint")?.trim().orEmpty()
                    val home = data.getString("trialHome")?.trim().orEmpty()
                    val workspace = data.getString("trialWorkspace")?.trim().orEmpty()
                    val tmp = data.getString("trialTmp")?.trim().orEmpty()
                    if (listOf(root, fingerprint, home, workspace, tmp).any { it.isEmpty() }) {
                        null
                    } else {
                        TrialStartRequest(root, fingerprint, home, workspace, tmp)
                    }
                } else {
                    null
                }
                // A null request is still passed to startTrial, which supplies the trial snapshot
                // for the reply.
                scope.launch {
                    replyTrial(replyTo, owner.startTrial(request), requestId)
                }
            }

            // Stops the trial and answers with the trial snapshot the store returns.
            13 -> {
                val replyTo = message.replyTo
                val requestId = message.requestIdOrNull()
                scope.launch {
                    replyTrial(replyTo, owner.stopTrial(), requestId)
                }
            }

            // Answers with the store's current trial snapshot without changing it.
            14 -> {
                val replyTo = message.replyTo
                val requestId = message.requestIdOrNull()
                scope.launch {
                    replyTrial(replyTo, owner.trialSnapshot(), requestId)
                }
            }

            // Answers with the store's trial health in a code-16 bundle using the health keys.
            15 -> {
                val replyTo = message.replyTo
                val requestId = message.requestIdOrNull()
                scope.launch {
                    replyTrialHealth(replyTo, owner.trialHealth(), requestId)
                }
            }

            else -> Log.w(TAG, "unknown client message $what")
        }
    }

    /**
     * A missing "req" key yields null, so the reply then carries no request id.
     */
    private fun Message.requestIdOrNull(): Long? {
        val bundle = this.data
        return if (bundle != null && bundle.containsKey("req")) bundle.getLong("req") else null
    }

    /**
     * The foreground flag is cleared so that later updateNotification calls do nothing once the
     * notification is removed.
     */
    private fun stopHostAndSelf() {
        if (foregroundStarted) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            foregroundStarted = false
        }
        stopSelf()
    }

    /**
     * Reposts under the foreground notification id; it is skipped before entering the foreground
     * or after stopping, and any failure to notify is swallowed.
     */
    fun updateNotification(snapshot: RuntimeSnapshot) {
        if (!foregroundStarted) return
        val notifications = getSystemService(NotificationManager::class.java) ?: return
        runCatching {
            notifications.notify(
                config.notificationId,
                buildRuntimeNotification(this, config, snapshot)
            )
        }
    }

    /**
     * Every call overwrites all three holders. A request without valid gateway fields clears the
     * endpoint, one without capToken clears the capabilities, and one without hostBuild sets an
     * empty host build, so earlier coordinates do not carry over.
     */
    private fun adoptCoordinates(data: Bundle?) {
        val endpoint = data?.let {
            val baseUrl = it.getString("gwBaseUrl")?.trim().orEmpty()
            val bearer = it.getString("gwBearer")?.trim().orEmpty()
            // Only a loopback gateway with a bearer is adopted; anything else
            // leaves the generation account-only.
            if (isLoopbackGateway(baseUrl) &&
                bearer.isNotEmpty()
            ) {
                GatewayEndpoint(baseUrl, bearer, it.getString("gwCatalog") ?: "")
            } else {
                null
            }
        }
        if (endpoint != null) {
            endpointHolder.endpoint = endpoint
        } else {
            endpointHolder.endpoint = null
            Log.i(TAG, "dsh start without an MCA model gateway (account-only generation)")
        }
        // Capabilities are built only when capToken is present. The app port defaults to 0, the
        // accessibility port is null unless positive, and approvalAsk defaults to true; any
        // exception during building leaves capabilities null.
        val capabilities = data?.takeIf { it.containsKey("capToken") }?.let { bundle ->
            runCatching {
                val application = bundle.getInt("capAppPort", 0)
                val accessibility = bundle.getInt("capA11yPort", 0).takeIf { it > 0 }
                val generationValue = bundle.getLong("capGeneration", 0L)
                val token = bundle.getString("capToken").orEmpty()
                val root = bundle.getBoolean("capRoot", false)
                val shizuku = bundle.getBoolean("capShizuku", false)
                val shizukuPackage = bundle.getString("capShizukuAppId")
                val shizukuDex = bundle.getString("capShizukuDex")
                val approvalAsk = bundle.getBoolean("capApprovalAsk", true)
                BridgeEndpoint(application, accessibility, generationValue, token, root, shizuku, shizukuPackage, shizukuDex, approvalAsk)
            }.getOrNull()
        }
        capabilityHolder.capabilities = capabilities
        hostBuildHolder.hostBuild =
            data?.getString("hostBuild")?.trim().orEmpty()
    }

    private fun isLoopbackGateway(baseUrl: String): Boolean {
        val uri = runCatching { URI(baseUrl) }.getOrNull() ?: return false
        return uri.scheme == "http" && uri.rawUserInfo == null &&
            uri.host in setOf("127.0.0.1", "[::1]", "localhost")
    }

    /**
     * Any phase other than STOPPED keeps the service and its notification, and logs the phase and
     * failure code for the caller named by source.
     */
    fun stopHostAndSelfIfConfirmed(snapshot: RuntimeSnapshot, source: String) {
        if (snapshot.phase == RuntimePhase.STOPPED) {
            stopHostAndSelf()
        } else {
            Log.i(
                TAG,
                "$source not confirmed (phase=${snapshot.phase}, " +
                    "failure=${snapshot.failure?.code?.name ?: "none"}); " +
                    "keeping the service and notification for retry"
            )
        }
    }

    /**
     * Uses ForegroundCompat on API 34 and above and plain startForeground below that. The flag is
     * set only after either call returns, so it stays false if starting throws.
     */
    @Suppress("DEPRECATION")
    private fun startForegroundCompat(notification: Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundCompat.startForeground(
                this,
                config.notificationId,
                notification
            )
        } else {
            startForeground(config.notificationId, notification)
        }
        foregroundStarted = true
    }

    companion object {
        private const val TAG = "McaDshService"
    }
}
