package app.agent

import access.capability.CapabilityJsonResponse
import access.capability.CapabilityRouteRequest
import agent.AgentError
import agent.AgentRetryability
import agent.AgentSnapshot
import agent.ErrorCategory
import agent.memory.MemoryError
import app.collect.CollectedList
import app.collect.CollectedMap
import app.elrevo.CancelledResult
import app.elrevo.ErrorResult
import app.elrevo.ExecutableToolPackageManifest
import app.elrevo.ExecutionApproval
import app.elrevo.ScriptHandler
import app.elrevo.ScriptResultSignal
import app.elrevo.SuccessResult
import app.elrevo.ToolCancellation
import app.elrevo.ToolExecutionContext
import app.elrevo.ToolPackageError
import app.elrevo.ToolPackageExecutionScope
import app.elrevo.ToolSpec
import com.google.android.gms.internal.fido.c7_2
import com.google.android.gms.internal.fido.ce_2
import com.google.android.gms.internal.fido.g4_2
import com.google.android.gms.internal.fido.ge_2
import com.google.android.gms.internal.fido.id_2
import com.google.android.gms.internal.fido.ke_2
import com.google.android.gms.internal.fido.pe_2
import com.google.android.gms.internal.fido.q4_2
import com.google.android.gms.internal.fido.q7
import com.google.android.gms.internal.fido.r_2
import com.google.android.gms.internal.fido.s6_2
import com.google.android.gms.internal.fido.t6_2
import com.google.android.gms.internal.fido.u6_2
import com.google.android.gms.internal.fido.v6_2
import com.google.android.gms.internal.fido.ve_2
import com.google.android.gms.internal.fido.we_2
import com.google.android.gms.internal.fido.yd_2
import com.google.android.gms.internal.fido.ye_2
import com.google.android.play.core.assetpacks.internal.f_2
import com.ralbetro.mca.LocalImageSupport
import com.ralbetro.mca.ReducerStore
import command.CommandFailure
import command.CommandHandler
import constant.AnnotationValue
import constant.AnnotationValueFactory
import constant.ErrorAnnotationValue
import control.ExecutionControl
import data.ChatStore
import descriptor.AnnotationValueMapper
import dsh.vscreen.ProcessOutcome
import dsh.vscreen.ShizukuProbe
import dsh.vscreen.ShizukuStatus
import dsh.vscreen.Transport2
import dsh.vscreen.TransportEvidence
import entropy.SecureRandomProvider
import events.RequestEvent
import hooks.AgentListener
import hooks.AgentRegistry
import index.SelectionIndex
import json.JsonArguments
import logging.RingLogger
import naming.Payload
import numbers.BigIntUtils
import outcome.OutcomeChecks
import permission.PermissionError
import probe.InstalledCheck
import runtime.ScriptRuntime
import selection.SelectionKey
import store.AgentSnapshotEntity
import java.math.BigInteger
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

class AgentTaskController : CommandHandler, f_2, AgentListener, AgentRegistry {
    /** Selects the behaviour of members that are shared between several roles. */
    @JvmField
    var kind: Int = 0

    // Shared state slots; what each holds depends on the role of the instance.
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    @JvmField
    var fifth: Any? = null
    @JvmField
    var sixth: Any? = null

    fun updateRequest(chatSessionId: String, requestId: String, event: RequestEvent?) {
        // fourth holds a Lazy, so the ChatStore is resolved on first use.
        LocalImageSupport.update((fourth as Lazy<*>).value as ChatStore, chatSessionId, requestId, event, null)
    }

    fun updateIndexes(index: SelectionIndex) {
        val builder = RingLogger(4, 22, 0.toByte())
        @Suppress("UNCHECKED_CAST")
        val keys = second as CollectedList<SelectionKey?>
        // With no explicit keys, fifth, sixth and fourth are each added at most once, in that
        // order. Otherwise every listed key is added, and fourth is added unless it is already in
        // the list.
        if (keys.isEmpty()) {
            addKey(builder, fifth as SelectionKey?, index)
            if (sixth as SelectionKey? != fifth as SelectionKey?) {
                addKey(builder, sixth as SelectionKey?, index)
            }
            if (fourth as SelectionKey? != fifth as SelectionKey? && fourth as SelectionKey? != sixth as SelectionKey?) {
                addKey(builder, fourth as SelectionKey?, index)
            }
        } else {
            for (i in 0 until keys.size) {
                addKey(builder, keys.get(i) as SelectionKey?, index)
            }
            if (!keys.contains(fourth as SelectionKey?)) {
                addKey(builder, fourth as SelectionKey?, index)
            }
        }
        // This assignment happens after every addKey call, so all lookups in this pass read the
        // previous map in third.
        third = builder.build()
    }

    fun dispatch(reducer: Function1<Any?, Any?>) {
        (first as ReducerStore).dispatch(reducer)
    }

    fun nextGeneration(): id_2 {
        var result: id_2 = sixth as we_2
        // Once sixth is done, it is returned as is, and neither the counter nor the chain is
        // touched.
        if (!result.isDone) {
            var counter: AtomicLong
            var current: Long
            var generation: Int
            // The high 32 bits hold the generation, the low 32 bits a request count.
            do {
                // Only the low 32 bits are incremented; the generation in the high bits is kept.
                // For example, 0x0000_0002_FFFF_FFFF becomes 0x0000_0002_0000_0000, because the
                // count wraps to 0 without carrying into the generation.
                counter = second as AtomicLong
                current = counter.get()
                generation = (current ushr 32).toInt()
            } while (!counter.compareAndSet(
                    current,
                    ((current.toInt() + 1).toLong() and 0xffffffffL) or (generation.toLong() shl 32),
                )
            )
            @Suppress("UNCHECKED_CAST")
            val reference = fourth as AtomicReference<Any?>
            val next: id_2 = we_2()
            // Swapping first makes the next call see this slot as its predecessor. A null previous
            // means nothing is pending, so the work is executed on ce_2.INSTANCE straight away.
            val previous = reference.getAndSet(next) as pe_2?
            val executor = ce_2.INSTANCE
            val chained: ge_2
            if (previous == null) {
                val task = ye_2(q7.a(yd_2 { scheduleForGeneration(generation) }))
                chained = task
                executor.execute(task)
            } else {
                val fallback = s6_2(this, generation)
                val handlerFactory = c7_2.a()
                chained = r_2.n(previous, Throwable::class.java, g4_2(5, handlerFactory, fallback), fifth as ve_2)
            }
            next.i(chained)
            result = u6_2(this, generation)
            next.b(t6_2(this, next, result, 0), executor)
        }
        return result
    }

    fun scheduleForGeneration(generation: Int): id_2 {
        val counter = second as AtomicLong
        // A stale generation returns the shared ke_2.q0 when it is set, or a new ke_2, and never
        // touches the slot in third.
        if ((counter.get() ushr 32).toInt() > generation) {
            val cancelled = ke_2.q0
            if (cancelled != null) {
                return cancelled
            }
            return ke_2()
        }
        val future: id_2 = v6_2(generation)
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val reference = third as AtomicReference<Any?>
            val current = reference.get() as v6_2?
            if (current != null && current.q0 > generation) {
                val cancelled = ke_2.q0
                if (cancelled != null) {
                    return cancelled
                }
                return ke_2()
            }
            // If this compareAndSet fails because another thread replaced the slot, the outer loop
            // reads it again and repeats the newer-generation check before trying once more.
            do {
                if (reference.compareAndSet(current, future)) {
                    // A newer generation started meanwhile: give up the slot again.
                    if ((counter.get() ushr 32).toInt() > generation) {
                        future.cancel(true)
                        // The slot is cleared only while it still holds this future. If another
                        // thread has already replaced it, the loop stops and leaves that value
                        // alone.
                        while (!reference.compareAndSet(future, null) && reference.get() === future) {
                        }
                        return future
                    }
                    val source = first as q4_2
                    // Without both a callable and an executor, the future is linked to sixth and
                    // no task is run.
                    val callable = source.s as yd_2?
                    if (callable != null) {
                        val executor = source.X as ce_2?
                        if (executor != null) {
                            val task = ye_2(q7.a(callable))
                            executor.execute(task)
                            future.i(task)
                            return future
                        }
                    }
                    future.i(sixth as we_2)
                    return future
                }
            } while (reference.get() === current)
        }
    }

    fun addKey(builder: RingLogger, key: SelectionKey?, index: SelectionIndex) {
        if (key != null) {
            // A key whose uid is in the index maps to that index. Otherwise it keeps its earlier
            // mapping from third, and a key found in neither place is dropped.
            if (index.indexOf(key.uid) != -1) {
                builder.put(key, index)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val known = (third as CollectedMap<SelectionKey, SelectionIndex>).get(key)
            if (known != null) {
                builder.put(key, known)
            }
        }
    }

    /** Picks a random value between [min] and the stored modulus minus one. */
    fun randomInRange(min: BigInteger): BigInteger {
        when (kind) {
            15 -> {
                val max = (first as BigInteger).subtract(BigIntUtils.ONE)
                var random = sixth as SecureRandom?
                if (random == null) {
                    random = SecureRandomProvider.get()
                }
                return BigIntUtils.randomInRange(min, max, random)
            }
            else -> {
                val max = (first as BigInteger).subtract(BigIntUtils.ONE)
                var random = sixth as SecureRandom?
                if (random == null) {
                    random = SecureRandomProvider.get()
                }
                return BigIntUtils.randomInRange(min, max, random)
            }
        }
    }

    companion object {
        /** Whether [key] is the period currently addressed by the given position. */
        @JvmStatic
        fun isMatchingKey(
            key: SelectionKey,
            uid: Any?,
            inGroup: Boolean,
            groupIndex: Int,
            indexInGroup: Int,
            nextGroupIndex: Int,
        ): Boolean {
            val keyUid = key.uid
            val keyGroup = key.groupIndex
            // The uid is compared with equals. Inside a group, both the group index and the index
            // in the group must match; outside one, the key needs groupIndex -1 and the same next
            // group index.
            if (keyUid != uid) {
                return false
            }
            return inGroup && keyGroup == groupIndex && key.indexInGroup == indexInGroup ||
                !inGroup && keyGroup == -1 && key.nextGroupIndex == nextGroupIndex
        }

        @JvmStatic
        fun jsonResponse(status: Int, json: JSONObject): CapabilityJsonResponse {
            val body = json.toString()
            return CapabilityJsonResponse(status, body)
        }

        @JvmStatic
        fun sameSnapshot(entity: AgentSnapshotEntity, snapshot: AgentSnapshot): Boolean {
            return entity.id == snapshot.id && entity.name == snapshot.name && entity.description == snapshot.description &&
                entity.version == snapshot.version && entity.payload == snapshot.payload &&
                entity.source == snapshot.source && entity.metadata == snapshot.metadata
        }

        @JvmStatic
        fun toAgentError(context: String, error: MemoryError): AgentError {
            val code = error.code
            // Unrecognized codes default to POLICY with AFTER_USER_ACTION. Only storage failures
            // are marked safe to retry automatically.
            val (category, retryability) = when (code) {
                "MEMORY_STORAGE_FAILED" -> Pair(ErrorCategory.STORAGE, AgentRetryability.SAFE_RETRY)
                "MEMORY_SELECTION_REVOKED" -> Pair(ErrorCategory.PERMISSION, AgentRetryability.AFTER_USER_ACTION)
                else -> Pair(ErrorCategory.POLICY, AgentRetryability.AFTER_USER_ACTION)
            }
            return AgentError(code, category, retryability, error.message, context)
        }

        @JvmStatic
        fun invalidRequest(detail: String): CapabilityJsonResponse {
            val json = JSONObject().put("ok", false).put("errorCode", "INVALID_REQUEST").put("detail", detail)
            return jsonResponse(405, json)
        }

        @JvmStatic
        fun createAnnotationArgument(controller: AgentTaskController, name: Payload, value: Any?): AnnotationValue {
            val created = AnnotationValueFactory.create(value, controller.third as AnnotationValueMapper)
            // An unsupported value yields an ErrorAnnotationValue naming the argument, and no
            // exception is thrown.
            if (created == null) {
                val message = "Unsupported annotation argument: $name"
                return ErrorAnnotationValue(message)
            }
            return created
        }

        @JvmStatic
        fun permissionErrorResponse(error: PermissionError, detail: String, settingsHint: String?): CapabilityJsonResponse {
            return errorResponse(error.name, detail, settingsHint)
        }

        @JvmStatic
        fun errorResponse(code: String, detail: String, settingsHint: String?): CapabilityJsonResponse {
            val json = JSONObject().put("ok", false).put("errorCode", code).put("detail", detail)
            if (settingsHint != null) {
                json.put("settingsHint", settingsHint)
            }
            // Errors go out with HTTP 200 and "ok" set to false, so callers have to read "ok"
            // rather than the status.
            return jsonResponse(200, json)
        }

        /** Returns an error response naming the query parameters outside [supported], or null if there are none. */
        @JvmStatic
        fun rejectUnsupportedQuery(request: CapabilityRouteRequest, supported: Set<String>): CapabilityJsonResponse? {
            @Suppress("UNCHECKED_CAST")
            val unsupported = (request.queryParameters as Map<String, *>).keys - supported
            if (unsupported.isEmpty()) {
                return null
            }
            // The names are sorted so that the message does not depend on the iteration order of
            // the query map.
            return errorResponse(
                "INVALID_REQUEST",
                "\u4e0d\u652f\u6301\u7684\u67e5\u8be2\u53c2\u6570\uff1a" + unsupported.sorted().joinToString("\u3001"),
                null,
            )
        }

        @JvmStatic
        suspend fun executeTool(
            controller: AgentTaskController,
            request: ToolExecutionContext,
            control: ExecutionControl,
        ): Any {
            val runtime = controller.second as ScriptRuntime
            // Cancellation is checked before any manifest lookup or parsing work is done.
            if ((control.cancelled as AtomicBoolean).get()) {
                throw ToolCancellation("tool package execution was cancelled")
            }
            val manifest = runtime.manifest as ExecutableToolPackageManifest
            val tool = request.tool
            val arguments = request.arguments
            val toolId = tool.id
            val listed = manifest.tools.firstOrNull { (it as ToolSpec).id == toolId }
            // The match uses equality with the manifest entry. A missing id, or a tool whose spec
            // differs from the listed one with the same id, is treated as unknown.
            if (listed != tool) {
                return errorResult(
                    ToolPackageError.EXECUTION_TOOL_UNKNOWN,
                    "The requested tool is not part of this package snapshot.",
                    false,
                )
            }
            if ((runtime.scripts as Map<*, *>)[tool.script] as String? == null) {
                return errorResult(
                    ToolPackageError.EXECUTION_TOOL_UNKNOWN,
                    "The requested tool is not part of this package snapshot.",
                    false,
                )
            }
            // The budget is counted in UTF-8 bytes, not characters. For example, 6000 three-byte
            // characters come to 18000 bytes and are rejected.
            val length = arguments.toByteArray().size
            // Argument budget in bytes.
            if (length > 16384) {
                return errorResult(
                    ToolPackageError.EXECUTION_ARGUMENTS_INVALID,
                    "The script arguments exceed the execution argument budget.",
                    false,
                )
            }
            // Input that is not valid JSON or not a JSON object makes the constructor throw, and
            // it is then treated like a failed canonicalization.
            val parsed = try {
                JSONObject(arguments)
            } catch (e: Exception) {
                null
            }
            val canonical = if (parsed == null) null else JsonArguments.canonicalize(parsed)
            if (canonical == null) {
                return errorResult(
                    ToolPackageError.EXECUTION_ARGUMENTS_INVALID,
                    "The script arguments must be a JSON object.",
                    false,
                )
            }
            val approval = ExecutionApproval()
            // Tool timeouts are capped at two minutes.
            val timeout = min(tool.timeoutMillis, 120000L)
            val scope = ToolPackageExecutionScope(runtime, request.tool, canonical, control, approval, timeout)
            val signal = try {
                val outcome = withTimeout(timeout) {
                    (controller.fourth as ScriptHandler).execute(scope)
                }
                OutcomeChecks.fail(outcome)
            } catch (e: ToolCancellation) {
                return CancelledResult
            } catch (e: TimeoutCancellationException) {
                return errorResult(ToolPackageError.EXECUTION_TIMEOUT, "The script exceeded its execution timeout.", false)
            } catch (e: ScriptResultSignal) {
                e
            } catch (e: CancellationException) {
                // TimeoutCancellationException is itself a CancellationException, so its catch has
                // to come earlier. This rethrow must come before the Throwable catch so that
                // coroutine cancellation still propagates.
                throw e
            } catch (e: Throwable) {
                // Engine failures are reduced to a fixed message, so the details of the exception
                // never reach the result.
                return errorResult(ToolPackageError.ENGINE_FAILED, "The script engine failed without a safe detail.", false)
            }
            val outcome = signal.outcome
            return if (outcome.status.succeeded) SuccessResult(outcome, false) else ErrorResult(outcome, false)
        }

        @JvmStatic
        fun commandNotFound(controller: AgentTaskController, invocation: String): CommandFailure {
            return CommandFailure("COMMAND_NOT_FOUND", "Invocation '$invocation' not found.")
        }

        @JvmStatic
        suspend fun probeRoot(controller: AgentTaskController): TransportEvidence {
            val runtime = controller.first as ScriptRuntime
            val command = listOf("su", "-c", "id -u")
            val outcome = runtime.run(command, null, 4000L, 64, 800) as ProcessOutcome
            var granted = true
            // Root counts as granted only if the process completed without timing out, exited with
            // 0 and printed exactly "0" once trimmed.
            if (!outcome.completed || outcome.timedOut || outcome.exitCode != 0 || outcome.stdout.trim().toString() != "0") {
                granted = false
            }
            return TransportEvidence(
                Transport2.ROOT,
                granted,
                if (granted) "root shell probe returned uid 0" else "root shell probe did not return uid 0",
            )
        }

        @JvmStatic
        suspend fun probeShizuku(controller: AgentTaskController): TransportEvidence {
            // The Shizuku status is queried only when the manager package is installed.
            if (!((controller.sixth as InstalledCheck).evaluate() as Boolean)) {
                return TransportEvidence(Transport2.SHIZUKU, false, "the Shizuku manager package is not installed")
            }
            val probe = controller.second as ShizukuProbe
            val status = probe.status() as ShizukuStatus
            return TransportEvidence(Transport2.SHIZUKU, status.available, status.detail)
        }
    }
}
