/*
 * WorkScheduler keeps one context, appContext, and uses it for several separate jobs. It registers
 * and cancels named background entries through b7.z_2.d(appContext). It binds to out-of-process
 * worker services for dry runs and tuning probes. It checks files and installed packages, reports
 * image format support, validates a graph contract against a bundle on disk, and picks a codec
 * adapter factory. The two suspend methods share a fixed sequence: bind, wait up to 15 s for the
 * service, register a callback with a JSON request, then wait for the result. Whatever happens,
 * their finally block sends a closing JSON, unlinks the death recipient and unbinds. Apart from
 * appContext, every call keeps its state in its own local deferreds and refs.
 */
package app.prefs

import app.tasks.d0_2
import app.tasks.h0_2
import app.tasks.l0_2
import app.tasks.m0_2
import app.tasks.r0_2
import ah.q_2
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.DeadObjectException
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.media3.common.util.o0
import androidx.media3.exoplayer.y0_2
import b4.j_2
import app.work.r_2
import bi.g
import app.chat4.CapabilityBridgeHost
import com.ralbetro.mca.AgentParkWakeWorker
import com.ralbetro.mca.DryRunWorkerCallbackStub
import com.ralbetro.mca.EventForwarder
import com.ralbetro.mca.IDryRunService
import com.ralbetro.mca.McaApplication
import com.ralbetro.mca.ProbeKind
import com.ralbetro.mca.ProbeRequest
import com.ralbetro.mca.ProbeRequestParser
import com.ralbetro.mca.QairtDryRunWorkerService
import com.ralbetro.mca.RemoteBackendService
import com.ralbetro.mca.StateWrapperException
import com.ralbetro.mca.TuningProbeCallbackStub
import com.ralbetro.mca.TuningProbeWorkerService
import com.ralbetro.mca.WorkerServiceConnection
import mediatek.contract.FailureStage
import mediatek.contract.GraphContract
import mediatek.contract.MediaTekTensorContract
import mediatek.contract.StageException
import hashing.AbiSets
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.UUID
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import l4.b0_2
import org.json.JSONObject
import agent.workflow.h_2
import remote.ActionCallback
import support.toHex
import support.toLiteRtDtype
import v4.i_2
import app.inference.l7_2

/**
 * Every constructor only sets appContext; marker, name, options and the variant of the
 * McaApplication overload are ignored. appContext can be null only through the first constructor.
 */
public class WorkScheduler : j_2, i_2 {

    /**
     * Methods that use appContext!! throw NullPointerException when it is null, and
     * isShizukuInstalled turns that into false; k checks it for null instead.
     */
    @JvmField
    val appContext: Context?

    public constructor(context: Context?, marker: Short) {
        appContext = context
    }

    public constructor(application: Application) {
        appContext = application.applicationContext
    }

    public constructor(application: McaApplication, variant: Int) {
        appContext = application.applicationContext
    }

    public constructor(context: Context, variant: Int) {
        // Variants 10 and 13 keep the context exactly as passed; any other value, for example 0,
        // stores context.applicationContext instead.
        appContext = when (variant) {
            10, 13 -> context
            else -> context.applicationContext
        }
    }

    public constructor(context: Context, name: String, options: pc.r0_2) {
        appContext = context
    }

    override fun a(callback: l7_2) {
        val threadFactory = o0("EmojiCompatInitializer", 1)
        // With zero core threads and a maximum of one, queued tasks run one at a time on at most
        // one thread. The unbounded deque means submissions are queued rather than rejected, and
        // an idle thread exits after 15 s.
        val executor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable?>(),
            threadFactory,
        )
        // Lets even core threads time out, so the pool falls back to no threads after 15 idle
        // seconds.
        executor.allowCoreThreadTimeOut(true)
        // The executor is passed into the task along with this and callback.
        executor.execute(y0_2(this, callback, executor, 2))
    }

    /**
     * Returns true only if every step, including the final registration call, finishes without
     * throwing. Any Throwable becomes false and is not logged.
     */
    public fun scheduleAgentPark(runId: String, wakeId: String): Boolean {
        return try {
            // The builder gets AgentParkWakeWorker and a value of 15 minutes; the later calls cast
            // its results back to d0_2.
            val builder = d0_2(AgentParkWakeWorker::class.java).f(15L, TimeUnit.MINUTES) as d0_2
            // runId and wakeId are the two keys copied into the data object that is attached to
            // the builder below.
            val pairs = arrayOf(Pair("runId", runId), Pair("wakeId", wakeId))
            val dataBuilder = h0_2()
            for (pair in pairs) {
                dataBuilder.b(pair.first, pair.second)
            }
            (builder.c as g7.o_2).e = dataBuilder.a()
            val request = (builder.a("mca-agent-park-wake") as d0_2).b() as a7.e0_2
            val workManager: r0_2 = b7.z_2.d(appContext)
            // The unique name depends only on runId, so two wakes for the same run with different
            // wakeIds use the same name, and REPLACE is passed as the policy.
            workManager.a(
                "agent-park-" + q_2.j1(32, AbiSets.hashHex(runId)),
                a7.o_2.REPLACE,
                request,
            )
            true
        } catch (exception: Throwable) {
            false
        }
    }

    public fun cancelWorkflowWake(stamp: Long, definitionId: String) {
        // The name is built from definitionId and stamp joined by '@'; for example "daily" and
        // 1700 hash the string "daily@1700".
        val name = "workflow-wake-" + q_2.j1(32, AbiSets.hashHex("$definitionId@$stamp"))
        // A cancellation failure is only logged, so the caller gets no sign that it failed.
        runCatching { b7.z_2.d(appContext).b(name) }
            .onFailure { failure -> Log.w("WorkflowWake", "wake $name could not be cancelled", failure) }
    }

    /**
     * Both branches use the unique name "mca-workflow-wake-sweep". Enabling submits one request
     * tagged "mca-workflow-wake" with KEEP, and disabling cancels by that name. The return value
     * tells whether the branch threw.
     */
    public fun setWorkflowSweep(enabled: Boolean): Boolean = runCatching {
        val manager = b7.z_2.d(appContext)
        if (enabled) {
            // The request is built from a fresh l0_2, and its results are cast to l0_2 and then to
            // m0_2.
            val request = (l0_2().a("mca-workflow-wake") as l0_2).b() as m0_2
            r_2(
                manager,
                "mca-workflow-wake-sweep",
                a7.o_2.KEEP,
                Collections.singletonList(request),
                0,
            ).X0()
        } else {
            manager.b("mca-workflow-wake-sweep")
        }
    }.onFailure { failure -> Log.w("WorkflowWake", "periodic sweep could not be ${if (enabled) "armed" else "cancelled"}", failure) }.isSuccess

    /**
     * getPackageInfo throws when the package is absent, so a missing package, or a null
     * appContext, gives false.
     */
    public fun isShizukuInstalled(): Boolean = runCatching {
        appContext!!.packageManager.getPackageInfo("moe.shizuku.privileged.api", 0)
    }.isSuccess

    /**
     * Returns whatever ends up in resultDeferred. It throws if binding fails, if the service does
     * not arrive within 15 s, if the service refuses the request, if the remote call fails, or if
     * no result comes within 150 s. Timeouts surface as the TimeoutCancellationException thrown by
     * withTimeout.
     */
    public suspend fun runDryRun(modelId: String, nCtx: Int, nThreads: Int, forwarder: EventForwarder): Any? {
        // The same requestId appears in the request JSON, the callback stub and the closing JSON
        // sent in finally.
        val requestId = UUID.randomUUID().toString()
        val bindDeferred = CompletableDeferred<Any?>()
        val resultDeferred = CompletableDeferred<Any?>()
        // These three refs go to WorkerServiceConnection together with both deferreds; the finally
        // block reads them and skips any that are still null.
        val serviceRef = Ref.ObjectRef<RemoteBackendService?>()
        val binderRef = Ref.ObjectRef<IBinder?>()
        val recipientRef = Ref.ObjectRef<IBinder.DeathRecipient?>()

        // The last argument is 0 here, while runTuningProbe passes 1.
        val connection = WorkerServiceConnection(resultDeferred, serviceRef, binderRef, recipientRef, bindDeferred, 0)
        val callback = DryRunWorkerCallbackStub(requestId, dh.s_2(resultDeferred), de.k_2.of(forwarder))
        val bindIntent = Intent(appContext, QairtDryRunWorkerService::class.java)
        // isBound stays false unless bindService returns true, so finally never unbinds a
        // connection that was not bound.
        var isBound = false
        return try {
            val bindFlags = H_BIND_ROLES
            isBound = appContext!!.bindService(bindIntent, connection, bindFlags)
            // check throws IllegalStateException with the given message when bindService returns
            // false.
            check(isBound) { "\u65e0\u6cd5\u8fde\u63a5 QAIRT \u9694\u79bb\u5b89\u5168\u542f\u52a8\u670d\u52a1\u3002" }
            // If the deferred completes with something other than a RemoteBackendService, the cast
            // throws ClassCastException.
            val backend = withTimeout(15_000L) { bindDeferred.await() } as RemoteBackendService
            // Produces, for example,
            // {"version":1,"requestId":"…","modelId":"m","nCtx":2048,"nThreads":4}.
            val requestJson = JSONObject()
                .put("version", 1).put("requestId", requestId).put("modelId", modelId)
                .put("nCtx", nCtx).put("nThreads", nThreads).toString()
            // DeadObjectException is a subclass of RemoteException, so a process that dies during
            // this call is wrapped here in ActionCallback, not by the outer catch.
            val accepted = try {
                backend.bindCallback(requestJson, callback)
            } catch (remoteException: RemoteException) {
                throw ActionCallback("QAIRT \u9694\u79bb\u670d\u52a1\u8c03\u7528\u5931\u8d25\u3002", remoteException)
            }
            // A false return means the service declined the request, and the attempt ends with
            // IllegalStateException.
            if (!accepted) {
                throw IllegalStateException("QAIRT \u9694\u79bb\u5b89\u5168\u542f\u52a8\u670d\u52a1\u6b63\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002")
            }
            // This is the second wait, separate from the 15 s bind wait; it covers the whole run
            // up to 150 s.
            withTimeout(150_000L) { resultDeferred.await() }
        } catch (deadObject: DeadObjectException) {
            throw ActionCallback("QAIRT \u9694\u79bb\u8fdb\u7a0b\u5df2\u9000\u51fa\uff1b\u672c\u6b21\u5b89\u5168\u542f\u52a8\u672a\u5b8c\u6210\u3002", deadObject)
        } finally {
            // Best-effort teardown: failures while cancelling or unbinding are ignored.
            runCatching {
                // Runs after success and after failure alike, sending hasModel a JSON with version
                // 1 and the same requestId; if no service was stored, it is skipped.
                serviceRef.element?.run {
                    hasModel(JSONObject().put("version", 1).put("requestId", requestId).toString())
                }
            }
            // Unlinks only when a recipient was stored, with flags 0; a failure to unlink is
            // swallowed.
            recipientRef.element?.let { recipient ->
                runCatching { binderRef.element?.unlinkToDeath(recipient, 0) }
            }
            if (isBound) runCatching { appContext!!.unbindService(connection) }
        }
    }

    /**
     * Follows the same sequence as runDryRun, with these differences: the result wait is 450 s
     * (7.5 minutes), errors are wrapped in StateWrapperException, the connection mode is 1, and
     * the closing JSON has version 2 and goes through isSupported.
     */
    public suspend fun runTuningProbe(
        kind: ProbeKind,
        transactionId: String,
        identityKey: String,
        modelId: String,
        profileId: String,
        resolvedLoadSignature: String,
        committedExecutionSignature: String,
        forwarder: (Any?) -> Unit,
    ): Any? {
        // The first argument is a fresh random UUID; the closing JSON in finally reads
        // request.requestId.
        val request = ProbeRequest(
            UUID.randomUUID().toString(),
            kind,
            transactionId,
            identityKey,
            modelId,
            profileId,
            resolvedLoadSignature,
            committedExecutionSignature,
        )
        val bindDeferred = CompletableDeferred<Any?>()
        val resultDeferred = CompletableDeferred<Any?>()
        val serviceRef = Ref.ObjectRef<IDryRunService?>()
        val binderRef = Ref.ObjectRef<IBinder?>()
        val recipientRef = Ref.ObjectRef<IBinder.DeathRecipient?>()
        val connection = WorkerServiceConnection(resultDeferred, serviceRef, binderRef, recipientRef, bindDeferred, 1)
        val callback = TuningProbeCallbackStub(request, resultDeferred, forwarder)
        val intent = Intent(
            appContext,
            TuningProbeWorkerService::class.java,
        )
        var isBound = false
        return try {
            val flags = Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT
            isBound = appContext!!.bindService(intent, connection, flags)
            check(isBound) { "Unable to bind the disposable tuning service." }
            // If what arrives is not an IDryRunService, the cast throws ClassCastException.
            val service = withTimeout(15_000L) { bindDeferred.await() } as IDryRunService
            val accepted = try {
                // The request is serialized by ProbeRequestParser.toJson rather than built inline
                // as in runDryRun.
                service.bindCallback(ProbeRequestParser.toJson(request), callback)
            } catch (remoteException: RemoteException) {
                throw StateWrapperException("The tuning Binder call failed.", remoteException)
            }
            // A false return from bindCallback means the service refused the request, and the
            // probe ends with IllegalStateException.
            if (!accepted) throw IllegalStateException("The disposable tuning service is busy.")
            withTimeout(450_000L) { resultDeferred.await() }
        } catch (deadObject: DeadObjectException) {
            throw StateWrapperException(
                "The disposable tuning process crashed or was killed by its watchdog.",
                deadObject,
            )
        } finally {
            // Best-effort teardown: failures while cancelling or unbinding are ignored.
            runCatching {
                // Sent in every case, like hasModel in runDryRun; exceptions from this call are
                // ignored.
                serviceRef.element?.isSupported(
                    JSONObject().put("version", 2).put("requestId", request.requestId).toString(),
                )
            }
            recipientRef.element?.let { recipient ->
                runCatching { binderRef.element?.unlinkToDeath(recipient, 0) }
            }
            if (isBound) runCatching { appContext!!.unbindService(connection) }
        }
    }

    companion object {
        /**
         * Both service bindings use these flags; runTuningProbe spells them out inline.
         */
        private const val H_BIND_ROLES = Context.BIND_AUTO_CREATE or Context.BIND_IMPORTANT

        @JvmStatic
        public fun hasModelFile(): Boolean {
            // Returns true if any listed path is an existing regular file; an empty list gives
            // false.
            val paths = CapabilityBridgeHost.suBinaryPaths
            return paths.any { path -> File(path).isFile }
        }

        @JvmStatic
        public fun getFormatSupport(format: androidx.media3.common.b_2): Int {
            val mimeType = format.n
            // A null value, or one rejected by b0_2.k, gets n(0, 0, 0, 0).
            if (mimeType == null || !b0_2.k(mimeType)) {
                return androidx.media3.exoplayer.a_2.n(0, 0, 0, 0)
            }
            return when (mimeType) {
                "image/avif" -> {
                    // AVIF gets level 4 only on API 34 (UPSIDE_DOWN_CAKE) or later and level 1
                    // below that; for example, API 33 gives n(1, 0, 0, 0).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        androidx.media3.exoplayer.a_2.n(4, 0, 0, 0)
                    } else {
                        androidx.media3.exoplayer.a_2.n(1, 0, 0, 0)
                    }
                }

                "image/heic",
                "image/heif",
                "image/jpeg",
                "image/webp",
                "image/bmp",
                "image/png",
                ->
                    androidx.media3.exoplayer.a_2.n(4, 0, 0, 0)

                else -> androidx.media3.exoplayer.a_2.n(1, 0, 0, 0)
            }
        }

        @JvmStatic
        public fun validateGraph(root: File, graph: GraphContract): File {
            // All violations are reported at once, joined by "; "; for example, ["a", "b"] gives
            // the message "a; b".
            val violations = graph.validate()
            if (violations.isNotEmpty()) {
                throw StageException(
                    FailureStage.CONTRACT,
                    violations.joinToString("; "), null, null
                )
            }
            // The match is a case-insensitive substring test, so a delegate such as
            // "MediaTek-NEURON" passes.
            if (!graph.delegate.contains("neuron", ignoreCase = true)) {
                throw StageException(FailureStage.CONTRACT, "graph delegate must declare Neuron", null, null)
            }
            (graph.inputTensors + graph.outputTensors).filterIsInstance<MediaTekTensorContract>().forEach { tensor ->
                // Only static, positive shapes of at most 8 axes and 16M elements are accepted; overflow counts as invalid.
                @Suppress("UNCHECKED_CAST")
                (tensor.shape as List<Int>)
                    .takeIf { shape ->
                        shape.isNotEmpty() &&
                            shape.size <= 8 &&
                            shape.all { axis -> axis > 0 }
                    }
                    ?.let { shape ->
                        runCatching {
                            // Multiplies the axes as longs. For example, [1, 224, 224, 3] gives
                            // 150528, which passes. [4096, 4096, 2] gives 33554432, which is above
                            // 16777216 and fails. An overflow in multiplyExact becomes null and
                            // also fails.
                            shape.fold(1L) { product, axis -> Math.multiplyExact(product, axis.toLong()) }
                        }.getOrNull()
                    }
                    ?.takeIf { product -> product <= 16L * 1024L * 1024L }
                    ?: throw StageException(
                        FailureStage.CONTRACT,
                        "tensor ${tensor.name} has an invalid, unsupported dynamic, or oversized shape", null, null
                    )
                // Only tensors that are MediaTekTensorContract are checked here; any other tensor
                // type skips both the shape check and the dtype check.
                tensor.dtype.toLiteRtDtype()
                    ?: throw StageException(
                        FailureStage.CONTRACT,
                        "tensor ${tensor.name} uses unsupported LiteRT dtype '${tensor.dtype}'", null, null
                    )
            }
            val canonicalRoot = try {
                // Both root and graph are canonicalized before the containment check, so ".."
                // segments and symlinks are resolved first.
                root.canonicalFile
            } catch (failure: Exception) {
                throw StageException(FailureStage.ARTIFACT, "bundle root is invalid", failure, null)
            }
            // Backslashes become forward slashes, so "models\a.bin" is treated as the nested path
            // models/a.bin.
            val relativePath = graph.file.replace('\\', '/')
            val canonicalGraph = try {
                File(canonicalRoot, relativePath).canonicalFile
            } catch (failure: Exception) {
                throw StageException(FailureStage.ARTIFACT, "graph path is invalid", failure, null)
            }
            // The trailing separator stops a root of "/data/bundle" from accepting
            // "/data/bundle2/x". A root of "/" trims to an empty string and becomes "/" again.
            val rootPath = canonicalRoot.path.trimEnd(File.separatorChar) + File.separator
            if (!canonicalGraph.path.startsWith(rootPath) ||
                !canonicalGraph.isFile ||
                !canonicalGraph.canRead()
            ) {
                throw StageException(
                    FailureStage.ARTIFACT,
                    "graph file is missing, unreadable, or escapes the bundle root", null, null
                )
            }
            // The cheap size check runs before hashing, so a file of the wrong length is rejected
            // without being read.
            if (canonicalGraph.length() != graph.sizeBytes) {
                throw StageException(
                    FailureStage.ARTIFACT,
                    "graph size mismatch: expected ${graph.sizeBytes}, found ${canonicalGraph.length()}", null, null
                )
            }
            // Reads the file in buffer-sized chunks and feeds only the bytes actually read into
            // the digest; the stream is closed by use.
            val digest = canonicalGraph.inputStream().buffered().use { input ->
                val messageDigest = MessageDigest.getInstance("SHA-256")
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    messageDigest.update(buffer, 0, read)
                }
                messageDigest.digest().toHex()
            }
            // The comparison ignores case, so uppercase and lowercase hex digests both match.
            if (!digest.equals(graph.sha256, ignoreCase = true)) {
                throw StageException(FailureStage.ARTIFACT, "graph SHA-256 mismatch", null, null)
            }
            // The canonical path is returned, so callers receive the path that was actually
            // checked.
            return canonicalGraph
        }
    }

    @Throws(IOException::class)
    override fun k(configuration: g): v4.j_2 {
        val sdkInt = Build.VERSION.SDK_INT
        // Below API 31 (S), the h_2 path is used unless appContext is non-null, the API level is
        // at least 28 (P) and the feature is present. For example, API 29 with the feature
        // continues below, API 29 without it uses h_2, and API 31 always continues below.
        if (sdkInt < Build.VERSION_CODES.S) {
            val context = appContext
            if (context == null || sdkInt < Build.VERSION_CODES.P ||
                !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
            ) {
                return h_2().k(configuration)
            }
        }

        // The track type is derived from field n of configuration.Y; the cast throws if Y is some
        // other type.
        val trackType = b0_2.h((configuration.Y as androidx.media3.common.b_2).n)
        // The name is used only in the log message; a value of 10000 or more is shown as "custom
        // (N)" and anything else unlisted as "?".
        val trackName = when (trackType) {
            -2 -> "none"
            -1 -> "unknown"
            0 -> "default"
            1 -> "audio"
            2 -> "video"
            3 -> "text"
            4 -> "image"
            5 -> "metadata"
            6 -> "camera motion"
            else -> if (trackType >= 10000) "custom ($trackType)" else "?"
        }
        androidx.media3.common.util.a_2.m(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + trackName,
        )
        // Both arguments are built from the same trackType, one with 0 and one with 1.
        val factory = ag.b_2(v4.b_2(trackType, 0), v4.b_2(trackType, 1))
        factory.s_3 = true
        return factory.k(configuration)
    }
}
