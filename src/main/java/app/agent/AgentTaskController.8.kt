package app.agent

import android.media.projection.MediaProjection
import blobs.CommandBlobStore
import capture.CaptureSession
import dsh.vscreen.ProjectionCallback
import agent.InvocationStatus
import agent.ToolInvocation
import mediatek.contract.TransactionRunner
import app.agent2.CommandContinuation
import app.agent2.InvalidAgentStateException
import app.agent2.InvocationSettleTask
import app.agent2.RawBytes
import app.agent2.RejectedResult
import app.agent2.TaskDao
import app.agent2.TransactionRunner2
import app.agent2.ValueConverters
import app.agent2.ValueRepository
import app.agent5.JsonArray
import app.agent5.JsonNull
import jsonutil.JsonValues
import labels.Comparisons
import mapping.MathUtils
import policy.PolicySnapshots
import text.StringUtils
import app.agent4.AgentToolPackageErrorUi
import app.agent4.AgentToolPackageUiItem
import app.agent4.AgentToolPackagesUiState
import app.agent4.LoadedPackages2
import app.agent4.PackageListResult
import app.agent4.PackageToolHandler
import app.agent4.Rejected
import toolruntime.CommandRejected
import toolruntime.FrozenToolCall
import toolruntime.ToolInvocationGateway
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.CancellationException

class AgentTaskController :
    ToolInvocationGateway,
    com.google.android.play.core.assetpacks.internal.f_2,
    kg.a_2,
    kg.c_2 {

    /**
     * These untyped slots are cast at each use, and a slot holding another type fails there with
     * ClassCastException.
     */
    @JvmField var kind: Int = 0
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null
    @JvmField var tertiary: Any? = null
    @JvmField var source: Any? = null
    @JvmField var resource: Any? = null
    @JvmField var executor: Any? = null

    suspend fun refreshToolPackages() {
        @Suppress("UNCHECKED_CAST")
        val state = source as gh.c1_2<AgentToolPackagesUiState>
        // Each attempt rebuilds the loading state from a fresh read and repeats until state.i
        // accepts it against that same value, so a concurrent change is not overwritten with stale
        // fields.
        do {
            val value = state.value
        } while (!state.i(value, value.copy(isLoading = true, error = null)))
        val result: PackageListResult = try {
            (secondary as PackageToolHandler).handleResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure becomes a Rejected result, so the state always leaves loading
            // through the error branch below.
            Rejected(
                "TOOL_PACKAGE_ADMIN_FAILED",
                "\u5de5\u5177\u5305\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
            )
        }
        when (result) {
            is LoadedPackages2 -> {
                // Names are clipped to 128 chars, versions to 64 and labels to 160. Sorting by
                // displayName and then packageId gives packages with the same name a fixed order.
                val items = result.packages
                    .map { item ->
                        AgentToolPackageUiItem(
                            item.toolCount,
                            item.packageId,
                            StringUtils.clip(128, item.displayName),
                            StringUtils.clip(64, item.version),
                            Comparisons.toolCountLabel(item.toolCount),
                            StringUtils.clip(160, "\u53ea\u8bfb\u5bbf\u4e3b\u64cd\u4f5c")
                        )
                    }
                    .sortedWith(compareBy<AgentToolPackageUiItem>({ it.displayName }, { it.packageId }))
                // The package list, the cleared loading flag and the cleared error are written in
                // one update, so no reader sees loading finished without the packages.
                do {
                    val value = state.value
                } while (!state.i(value, value.copy(isLoading = false, packages = items, error = null)))
            }
            is Rejected -> {
                do {
                    val value = state.value
                } while (
                    !state.i(
                        value,
                        value.copy(
                            isLoading = false,
                            error = AgentToolPackageErrorUi(result.code, result.safeMessage, emptyList())
                        )
                    )
                )
            }
        }
    }

    override suspend fun settleInvocation(
        invocationId: String,
        status: InvocationStatus,
        terminal: Boolean,
        detail: String?,
        timestampMillis: Long
    ): Any? {
        return (executor as TransactionRunner).runInTransaction(
            InvocationSettleTask(status, this, invocationId, detail, terminal, timestampMillis, null)
        )
    }

    override suspend fun persistFrozenCommand(frozen: FrozenToolCall): Any? {
        val command = frozen.command
        // The lookups run in the order invocation, run, task. The first one missing returns
        // COMMAND_NOT_FOUND before anything is stored.
        val invocation = (source as ValueRepository).find(command.invocationId)
            ?: return CommandRejected("COMMAND_NOT_FOUND", "Invocation '${command.invocationId}' was not proposed.")
        val run = (secondary as TransactionRunner2).find(invocation.runId)
            ?: return CommandRejected("COMMAND_NOT_FOUND", "The invocation run was not found.")
        val task = (primary as TaskDao).find(run.taskId)
            ?: return CommandRejected("COMMAND_NOT_FOUND", "The invocation task was not found.")
        if (!sameFields(invocation, command)) {
            return CommandRejected("INTERNAL_INVARIANT", "The frozen command does not match the proposed invocation.")
        }
        val policyVersion = PolicySnapshots.parse(run.policyJson).policyVersion
        // The run epoch and the policy version parsed from the run's policy JSON must both equal
        // the command's values.
        if (run.runEpoch != command.runEpoch || policyVersion != command.policyVersion) {
            return CommandRejected("INTERNAL_INVARIANT", "The frozen run epoch or policy version does not match the run.")
        }
        val argumentBytes = command.argumentsJson.toByteArray(StandardCharsets.UTF_8)
        // The 65536 bound counts UTF-8 bytes, not characters.
        val encoded: Any = if (argumentBytes.size > 65536) {
            RejectedResult("The frozen arguments exceed the persisted bound.")
        } else {
            val digest = MessageDigest.getInstance("SHA-256").digest(argumentBytes)
            // SHA-256 yields 32 bytes, which become 64 lowercase hex chars.
            val hex = CharArray(digest.size * 2)
            var index = 0
            for (byte in digest) {
                val offset = index * 2
                // Masking with 0xff keeps a negative byte from giving a negative index. For
                // example, byte -1 becomes 0xff, which gives "ff".
                hex[offset] = "0123456789abcdef"[(byte.toInt() and 0xff) ushr 4]
                hex[offset + 1] = "0123456789abcdef"[byte.toInt() and 0xf]
                index++
            }
            val descriptor = frozen.descriptor
            val scope = frozen.scope
            val header = JsonValues.toElement(
                JsonValues.objectOf(
                    Pair("schemaVersion", JsonValues.ofInt(1)),
                    Pair("argsSha256", JsonValues.ofString(String(hex))),
                    Pair("argsBytes", JsonValues.ofInt(argumentBytes.size)),
                    Pair(
                        "descriptor",
                        JsonValues.objectOf(
                            Pair("toolKey", JsonValues.ofString(descriptor.toolKey)),
                            Pair("version", JsonValues.ofString(descriptor.version)),
                            Pair("displayName", JsonValues.ofString(descriptor.displayName)),
                            Pair("description", JsonValues.ofString(descriptor.description)),
                            Pair("schemaJson", JsonValues.ofString(descriptor.schemaJson)),
                            Pair("schemaHash", JsonValues.ofString(descriptor.schemaHash)),
                            Pair("sideEffect", JsonValues.ofString(descriptor.sideEffect.name)),
                            Pair("dataClass", JsonValues.ofString(descriptor.dataClass.name)),
                            Pair("timeoutMillis", JsonValues.ofLong(descriptor.timeoutMillis))
                        )
                    ),
                    Pair(
                        "scope",
                        JsonValues.objectOf(
                            Pair("taskRoot", JsonValues.ofString(scope.taskRoot)),
                            Pair("logicalPaths", JsonArray(scope.logicalPaths.map { JsonValues.ofString(it) })),
                            Pair("expectedOldHash", scope.expectedOldHash?.let { JsonValues.ofString(it) } ?: JsonNull),
                            Pair("networkDestinations", JsonArray(scope.networkDestinations.map { JsonValues.ofString(it) })),
                            Pair("typedPreconditionJson", scope.typedPreconditionJson?.let { JsonValues.ofString(it) } ?: JsonNull)
                        )
                    ),
                    Pair(
                        "command",
                        JsonValues.objectOf(
                            Pair("invocationId", JsonValues.ofString(command.invocationId)),
                            Pair("runId", JsonValues.ofString(command.runId)),
                            Pair("stepId", JsonValues.ofString(command.stepId)),
                            Pair("callOrdinal", JsonValues.ofInt(command.callOrdinal)),
                            Pair("toolKey", JsonValues.ofString(command.toolKey)),
                            Pair("toolVersion", JsonValues.ofString(command.toolVersion)),
                            Pair("schemaHash", JsonValues.ofString(command.schemaHash)),
                            Pair("argumentsHash", JsonValues.ofString(command.argumentsHash)),
                            Pair("resourceFingerprint", JsonValues.ofString(command.resourceFingerprint)),
                            Pair("runEpoch", JsonValues.ofLong(command.runEpoch)),
                            Pair("policyVersion", JsonValues.ofLong(command.policyVersion)),
                            Pair("expiresAtMillis", JsonValues.ofLong(command.expiresAtMillis)),
                            Pair("networkDestinations", JsonArray(command.networkDestinations.map { JsonValues.ofString(it) })),
                            Pair("resourcePreconditionsJson", JsonValues.ofString(command.resourcePreconditionsJson)),
                            Pair("providerCallId", command.providerCallId?.let { JsonValues.ofString(it) } ?: JsonNull),
                            Pair("schemaVersion", JsonValues.ofInt(command.schemaVersion))
                        )
                    )
                )
            )
            val headerBytes = ValueConverters.json.encode(header).toByteArray(StandardCharsets.UTF_8)
            // With the header capped at 61440 and the arguments at 65536, the largest payload is 4
            // + 61440 + 65536 = 126980 bytes.
            if (headerBytes.size > 61440) {
                RejectedResult("The frozen command header exceeds the persisted bound.")
            } else {
                // Layout: 4-byte big-endian header length, the JSON header, then the raw argument bytes.
                val payload = ByteArray(headerBytes.size + 4 + argumentBytes.size)
                val length = headerBytes.size
                // Big-endian order puts the most significant byte first. For example, length 300
                // (0x12C) gives 00 00 01 2C.
                payload[0] = (length ushr 24).toByte()
                payload[1] = (length ushr 16).toByte()
                payload[2] = (length ushr 8).toByte()
                payload[3] = length.toByte()
                System.arraycopy(headerBytes, 0, payload, 4, headerBytes.size)
                // The arguments start right after the header, at offset headerBytes.size + 4.
                System.arraycopy(argumentBytes, 0, payload, headerBytes.size + 4, argumentBytes.size)
                RawBytes(payload)
            }
        }
        // Here the only other outcome is RejectedResult, so either size bound reports its own
        // message.
        if (encoded !is RawBytes) {
            return CommandRejected("COMMAND_INVALID_STATE", (encoded as RejectedResult).message)
        }
        // The blob is written before the transaction, so a storage failure returns early and no
        // transaction runs.
        val blobRef = try {
            (resource as CommandBlobStore).store(task.workspaceId, task.taskId, encoded.bytes).blobRef
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than reported as a storage error.
            throw e
        } catch (e: Throwable) {
            // Failures that carry no InvalidAgentStateException code are reported as
            // STORAGE_NO_SPACE.
            val code = (e as? InvalidAgentStateException)?.code ?: "STORAGE_NO_SPACE"
            return CommandRejected(code, "The frozen tool command could not be stored.")
        }
        // The stored blob reference is handed to the transactional continuation together with the
        // command.
        return (executor as TransactionRunner).runInTransaction(
            CommandContinuation(this, command, blobRef, null, 2)
        )
    }

    override suspend fun findInvocation(invocationId: String): ToolInvocation? {
        // An unknown id gives null, not an error.
        val entity = (source as ValueRepository).find(invocationId) ?: return null
        return ToolInvocation(
            entity.invocationId,
            entity.runId,
            entity.stepId,
            entity.callOrdinal,
            entity.toolKey,
            entity.toolVersion,
            entity.schemaHash,
            entity.argumentsJson,
            entity.argumentsHash,
            entity.resourceFingerprint,
            MathUtils.convert(entity.status),
            entity.runEpoch,
            entity.policyVersion,
            entity.providerCallId,
            entity.outcomeJson,
            entity.updatedAtMillis
        )
    }

    override fun t(container: a7.s0_2, proto: sf.j0_2): List<Any?> {
        return g0(container, proto, qf.b_2.BACKING_FIELD)
    }

    fun stopProjection() {
        // The projection is read and cleared under the lock, so only one caller gets it. A
        // concurrent or repeated call sees null and skips the stop.
        val projection = synchronized(this) {
            val current = resource as MediaProjection?
            resource = null
            current
        }
        (tertiary as CaptureSession).release()
        if (projection != null) {
            // Each call is wrapped on its own, so a failing unregister still lets stop run.
            runCatching { projection.unregisterCallback(executor as ProjectionCallback) }
            runCatching { projection.stop() }
        }
    }

    override fun toString(): String {
        // Only kind 24 has this request format. Every other kind uses the default Object string.
        return when (kind) {
            24 -> {
                val tags = resource as Map<*, *>
                buildString {
                    append("Request{method=")
                    append(tertiary as String)
                    append(", url=")
                    append(primary as uh.l_2)
                    val headers = secondary as uh.k_2
                    // The headers part is left out when there are none, and tags are left out when
                    // empty. For example: Request{method=GET, url=..., headers=[A:b, C:d]}.
                    if (headers.size() != 0) {
                        append(", headers=[")
                        headers.forEachIndexed { index, (name, value) ->
                            if (index > 0) {
                                append(", ")
                            }
                            append(name)
                            append(':')
                            append(value)
                        }
                        append(']')
                    }
                    if (tags.isNotEmpty()) {
                        append(", tags=")
                        append(tags)
                    }
                    append('}')
                }
            }
            else -> super.toString()
        }
    }
}
