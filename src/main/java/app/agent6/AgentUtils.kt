/*
 * Gathers stateless helpers that several layers call as plain static functions. There are Compose
 * lazy-list entry points that forward their arguments to list layouts, and readers that check
 * tool-argument maps parsed from canonical JSON and raise ToolException on bad input.
 * advanceToolRun sends one model tool call through ToolDispatcher and folds the outcome into a
 * ToolAdvance, which collectToolResults turns into the loop's next RunOutcomeNext, running the
 * grant path itself. Other helpers parse the line-based workflow draft and prefix-cache metadata
 * formats, derive de-duplication keys for image attachments from SHA-256 digests or normalized
 * URIs, sort download requests into file roles, settle the persistent prefix cache after a
 * generation, and convert TLS public keys. A few low-level routines keep an int max-heap in a
 * GrowableIntArray and multiply GCM field elements.
 */
package app.agent6

import agent.AgentError
import agent.AgentRetryability
import agent.AgentRun
import agent.AgentTask
import agent.AgentToolResult
import agent.AgentToolStatus
import agent.ErrorCategory
import agent.InvocationStatus
import agent.SpentBudget
import agent.TaskRepository
import agent.ToolCommand
import agent.approval.CanonicalJson
import agent.approval.IntegerValue
import agent.approval.InvalidPathResult
import agent.approval.JsonNull
import agent.approval.JsonValue
import agent.approval.LogicalPathValidator
import agent.approval.ParsedFields
import agent.approval.RejectedParse
import agent.approval.TextValue
import agent.approval.ValidPathResult
import agent.dispatch.ToolDispatcher
import agent.observe.Observations as ToolResultMapper
import agent.runtime.ApprovalRequested
import agent.runtime.Continue
import agent.runtime.ContinueWithError
import agent.runtime.ExecutedOutcome
import agent.runtime.FinishTool
import agent.runtime.AuthorizationPath as GrantKind
import agent.runtime.GrantRequired
import agent.runtime.LocalResult
import agent.runtime.PackageRequest
import agent.runtime.PauseFromTool
import agent.runtime.AuthorizedToolCommand as ReadGrantRequest
import agent.runtime.RejectedOutcome
import agent.runtime.GrantPending
import agent.runtime.RunOutcomeNext
import agent.runtime.RunOutcomeRecord
import agent.runtime.RunPaused
import agent.runtime.ToolAdvance
import agent.runtime.WorkflowInvocationProposalRequest as ToolDispatchRequest
import agent.runtime.ToolEventFormatter
import agent.runtime.UnboundApproval
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.agent5.AgentStepResult
import app.agent5.ToolCall
import app.agent5.ToolResult
import org.mozilla.gecko.process.I
import app.collection.GrowableIntArray
import enumsupport.EnumEntryList
import app.imageengine.ImageComponentRole as ComponentKind
import app.imageengine.DownloadRequest
import app.imageengine.FileRole
import app.catalog.FileRole as VisionFileKind
import app.inference.CacheFileNames
import app.inference.CacheKey
import app.inference.CacheMetadata
import app.inference.ChatImageAttachment
import app.inference.ManagedPersistentPrefixFailure
import app.inference.LiteRtSession as ModelRunner
import app.inference.PreparedPersistentPrefix
import app.inference.RuntimeManager
import app.tools.ToolException
import app.ui.LazyListLayout
import app.ui.isEncodedPayload
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.ASN1ObjectIdentifier as ObjectIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo as SubjectKeyInfo
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.jcajce.spec.RawEncodedKeySpec
import org.bouncycastle.tls.TlsFatalAlert
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto as TlsCryptoContext
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import http.StringRequestBody as ByteArrayRequestBody
import uh.n_2 as MediaType
import net.util.HttpChecks
import org.json.JSONObject
import org.mozilla.gecko.process.r_2
import rh.a_2 as ClassDiscriminatorMode
import serialization.json.JsonFormat
import serialization.json.JsonFormatBuilder
import serialization.json.JsonFormatImpl
import serialization.modules.EmptyModules
import video.model.DecimalValue
import video.model.ImageAssetRefValue
import video.model.InputValue
import video.model.LongValue
import video.model.ModelRefValue
import video.model.VideoEdge
import video.model.VideoNode
import video.model.VideoNodeUi
import video.model.VideoRevisionId
import video.model.VideoWorkflowDocument
import video.model.VideoWorkflowId
import video.model.TextValue as VideoTextValue
import video.model.WorkflowSource as VideoWorkflowSource
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.net.URI
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.Locale
import java.util.concurrent.CancellationException

object AgentUtils {
    /**
     * Compose's LazyColumn under the name the screens call it by (ComposeContentLambda5, updateui.BundleReport):
     * (modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
     * overscrollEffect, content, composer, changed, defaults), handed on to the stand-in lists.LazyLists.
     */
    @JvmStatic
    fun ToolSettingsBox(
        modifier: k1.q_2?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?,
        composer: androidx.compose.runtime.m_2?, changed: Int, defaults: Int,
    ) {
        // A null modifier is replaced by k1.n_2.a before forwarding. Every other argument,
        // including the composer and the changed and defaults bit masks, passes through unchanged
        // and in the same order.
        lists.LazyLists.lazyColumn(
            modifier ?: k1.n_2.a, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, changed, defaults,
        )
    }

    /** The same LazyColumn under the name ChatPanelKt's message list calls it by (same arguments). */
    @JvmStatic
    fun ScrollList(
        modifier: k1.q_2?, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?,
        composer: androidx.compose.runtime.m_2?, changed: Int, defaults: Int,
    ) {
        // Delegates straight to ToolSettingsBox, so both names share one null-modifier default and
        // one forwarding path, and a change there affects both callers.
        ToolSettingsBox(
            modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
            userScrollEnabled, overscrollEffect, content, composer, changed, defaults,
        )
    }

    /**
     * Compose's LazyRow under the name ProtocolSettingsCard calls it by (its content is a LazyListScope block,
     * ModelListRowContent): the same arguments as ToolSettingsBox's LazyColumn, handed on to the stand-in
     * y.LazyColumns.row.
     */
    @JvmStatic
    fun ToolButtonRow(
        modifier: k1.q_2?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Any?,
        composer: androidx.compose.runtime.m_2?, changed: Int, defaults: Int,
    ) {
        // Only modifier, state, contentPadding, horizontalArrangement, verticalAlignment, content
        // and composer are passed on. A state that is not a y.p_2 reaches the row as null through
        // the safe cast.
        y.LazyColumns.row(
            modifier ?: k1.n_2.a, state as? y.p_2, contentPadding, horizontalArrangement, verticalAlignment, content,
            composer,
        )
    }

    /**
     * Reads the optional 'path' argument. An absent key yields the default "inputs", while an
     * explicit JSON null, a non-text value or more than 512 characters raises ToolException. The
     * string is returned as given: checking it as a logical path is the job of unwrapStringResult
     * or unwrapStrictStringResult.
     */
    @JvmStatic
    @Throws(ToolException::class)
    fun Map<String, JsonValue>.readPathArgument(): String {
        // Absent and null are told apart here. The map lookup gives Kotlin null only for a missing
        // key, because a JSON null is stored as the JsonNull value and reaches the check below.
        val value = this["path"] ?: return "inputs"
        if (value == JsonNull) {
            throw ToolException("Tool argument 'path' must be a string, not null.")
        }
        val stringValue = (value as? TextValue)?.value
            ?: throw ToolException("Tool argument 'path' must be a string.")
        // The limit counts UTF-16 chars, so a path of 512 chars passes and one of 513 throws.
        if (stringValue.length > 512) {
            throw ToolException("Tool argument 'path' exceeds its length limit.")
        }
        return stringValue
    }

    /**
     * Parses the command's argumentsJson with CanonicalJson and returns its top-level fields for
     * the read*Argument helpers. A rejected parse becomes ToolException with the parser's
     * safeMessage, so parse errors and field errors reach callers as the same exception type. The
     * cast assumes every field value is a JsonValue.
     */
    @JvmStatic
    @Throws(ToolException::class)
    fun commandResultMap(command: ToolCommand): Map<String, JsonValue> =
        when (val parsed = CanonicalJson.parseCanonicalJson(command.argumentsJson)) {
            is ParsedFields -> @Suppress("UNCHECKED_CAST") (parsed.fields as Map<String, JsonValue>)
            is RejectedParse -> throw ToolException(parsed.error.safeMessage)
        }

    /** Parses a persisted prefix-cache metadata file; returns null for anything malformed. */
    @JvmStatic
    fun parseCacheMetadata(text: String): CacheMetadata? {
        // Rejects empty text, text without a final newline and any carriage return up front. The
        // loop below therefore sees only LF-terminated content, and dropLast(1) always removes
        // that final newline.
        if (text.isEmpty() || !text.endsWith('\n') || text.contains('\r')) return null
        // LinkedHashMap keeps file order, and a non-null result from put below reveals a key that
        // appears twice.
        val fields = LinkedHashMap<String, String>()
        for (line in text.dropLast(1).split(*charArrayOf())) {
            // Each line must hold exactly one '=' and it must not be first. For example "a=b"
            // passes, while "=b" (empty key) and "a=b=c" make the whole parse return null.
            val separator = line.indexOf('=')
            if (separator <= 0 || separator != line.lastIndexOf('=')) return null
            val key = line.substring(0, separator)
            val value = line.substring(separator + 1)
            // An unknown key and a repeated key both reject the whole file; no entry silently
            // wins.
            if (key !in CacheFileNames.metadataKeys || fields.put(key, value) != null) return null
        }
        // The key set must equal CacheFileNames.metadataKeys exactly, so a missing field also
        // rejects, and only format_version "1" is accepted. Past this check every getValue below
        // is sure to find its key.
        if (fields.keys.toSet() != CacheFileNames.metadataKeys.toSet() || fields["format_version"] != "1") {
            return null
        }
        // Rebuilds the CacheKey from the six stored fingerprints, which must reproduce the stored
        // cache_key through cacheId. A mismatch, or an IllegalArgumentException from the
        // constructor, turns the whole parse into null.
        val cacheKey = try {
            val expectedKey = fields.getValue("cache_key")
            val candidate = CacheKey(
                fields.getValue("model_fingerprint"),
                fields.getValue("tokenizer_fingerprint"),
                fields.getValue("template_fingerprint"),
                fields.getValue("system_prompt_fingerprint"),
                fields.getValue("runtime_fingerprint"),
                fields.getValue("prefix_fingerprint")
            )
            if (candidate.cacheId != expectedKey) null else candidate
        } catch (e: IllegalArgumentException) {
            null
        } ?: return null
        // state_sha256 and state_file are taken as stored; no format check is applied to them
        // here.
        val stateSha256 = fields.getValue("state_sha256")
        // Each numeric field must match CacheFileNames.integerPattern before toLongOrNull runs.
        // The pattern decides which forms are accepted, and toLongOrNull still rejects digit
        // strings beyond the Long range, such as a 20-digit size.
        val digits = CacheFileNames.integerPattern
        val sizeBytes = fields.getValue("state_size_bytes")
            .takeIf { digits.matches(it) }?.toLongOrNull() ?: return null
        val createdAt = fields.getValue("created_at_epoch_ms")
            .takeIf { digits.matches(it) }?.toLongOrNull() ?: return null
        val lastAccessAt = fields.getValue("last_access_epoch_ms")
            .takeIf { digits.matches(it) }?.toLongOrNull() ?: return null
        return CacheMetadata(
            cacheKey,
            fields.getValue("state_file"),
            stateSha256,
            sizeBytes,
            createdAt,
            lastAccessAt
        )
    }

    /** Reads a non-null string from [primary], falling back to [fallback]. */
    @JvmStatic
    fun optStringWithFallback(
        primary: JSONObject,
        fallback: JSONObject?,
        key: String,
        defaultValue: String
    ): String {
        // A key that maps to JSON null in primary counts as absent, so fallback is consulted next.
        // defaultValue comes back only when neither object holds a non-null value. optString turns
        // non-string values into text, so a stored 5 is returned as "5".
        if (primary.has(key) && !primary.isNull(key)) {
            return primary.optString(key, defaultValue)
        }
        if (fallback != null && fallback.has(key) && !fallback.isNull(key)) {
            return fallback.optString(key, defaultValue)
        }
        return defaultValue
    }

    /**
     * Lets go of a prepared persistent prefix (CleanupCoroutine, once a chat request is done with
     * it): an edit it opened in the runtime's prefix store and never committed is aborted.
     */
    @JvmStatic
    fun releasePrefixCache(runtime: app.inference.RuntimeManager, prepared: app.inference.PreparedPersistentPrefix) {
        // Returns at once when the prepared prefix holds no pending edit. Otherwise that edit goes
        // to abortEdit on the runtime's prefixStateStore; nothing is committed or evicted here,
        // unlike finishPersistentPrefix.
        val pending = prepared.pending ?: return
        runtime.prefixStateStore().abortEdit(pending)
    }

    @JvmStatic
    fun optWithFallback(key: String, primary: JSONObject, fallback: JSONObject?): Any? {
        // Follows the same null-as-absent rule as optStringWithFallback, but returns the raw value
        // through opt, and null instead of a default when neither object has the key. Note that
        // key comes first in this signature.
        if (primary.has(key) && !primary.isNull(key)) {
            return primary.opt(key)
        }
        if (fallback != null && fallback.has(key) && !fallback.isNull(key)) {
            return fallback.opt(key)
        }
        return null
    }

    /**
     * Sends one model tool call through a freshly built ToolDispatcher and maps each dispatch
     * outcome to a ToolAdvance. Executed and unbound outcomes become LocalResult, a rejection
     * becomes RunPaused, an approval request becomes RunOutcomeRecord, and a needed workspace read
     * grant becomes GrantPending. The lease budget passes through unchanged except on the grant
     * path.
     */
    @JvmStatic
    suspend fun advanceToolRun(
        dependencies: PackageRequest,
        command: ToolCall,
        toolCallId: String,
        run: AgentRun,
        authorizedTask: AgentTask,
        expectedPersistedStep: Int,
        accounting: TaskRepository,
        leaseBudget: SpentBudget,
        now: String
    ): ToolAdvance {
        // A new dispatcher is wired from the PackageRequest on each call, so no dispatcher object
        // survives from one tool call to the next.
        val dispatcher = ToolDispatcher(
            accounting,
            dependencies.toolRegistry,
            dependencies.invocations,
            dependencies.workspace,
            dependencies.budgetPolicy,
            dependencies.monotonicClock,
            dependencies.clock
        )
        // The name, argumentsJson and toolCallId come from the model's ToolCall. The run, task,
        // expected persisted step, lease budget and time are forwarded unchanged, and the last two
        // arguments are fixed.
        val request = ToolDispatchRequest(
            run,
            authorizedTask,
            command.name,
            command.argumentsJson,
            toolCallId,
            expectedPersistedStep,
            leaseBudget,
            now,
            null,
            0x100
        )
        // The policy is supplied as a lambda, so dependencies.currentPolicy() is read whenever the
        // dispatcher invokes it rather than being fixed at this call.
        return when (val outcome = dispatcher.dispatch(request) { dependencies.currentPolicy() }) {
            is ExecutedOutcome -> {
                val status = outcome.status
                // Only an outcome that carries an eventRun gets its invocation status persisted
                // and a tool.result event. DENIED maps to InvocationStatus.DENIED, and every other
                // executed status maps to NOT_EXECUTED.
                if (outcome.eventRun != null) {
                    recordInvocationOutcome(
                        dependencies,
                        outcome.invocationId,
                        if (status == AgentToolStatus.DENIED) InvocationStatus.DENIED else InvocationStatus.NOT_EXECUTED,
                        outcome.mayHaveApplied
                    )
                }
                // The observation returned to the model is built whether or not an event is
                // emitted afterwards.
                val result = ToolResultMapper.statusObservation(
                    dependencies,
                    status,
                    outcome.message,
                    outcome.code,
                    outcome.mayHaveApplied
                )
                // Without an eventRun the result returns at once with the run that was passed in,
                // and no event is emitted.
                val eventRun = outcome.eventRun
                    ?: return LocalResult(leaseBudget, run, outcome.invocationId, outcome.toolName, result)
                val message = ToolEventFormatter.formatStatus(
                    dependencies.codec,
                    outcome.toolName,
                    status,
                    outcome.code
                )
                // emit returns the updated run, which replaces the incoming run in the LocalResult
                // so later steps see the recorded event.
                val updatedRun = dependencies.sink.emit(eventRun, "tool.result", message, outcome.invocationId)
                LocalResult(leaseBudget, updatedRun, outcome.invocationId, outcome.toolName, result)
            }
            is RejectedOutcome -> RunPaused(leaseBudget, run, outcome.rejection.error)
            is UnboundApproval -> {
                // An approval that is not bound to the frozen invocation is recorded as
                // NOT_EXECUTED with mayHaveApplied false. It is reported to the model under code
                // INTERNAL_INVARIANT, and collectToolResults still continues the run because this
                // is a LocalResult.
                recordInvocationOutcome(dependencies, outcome.invocationId, InvocationStatus.NOT_EXECUTED, false)
                val status = AgentToolStatus.NOT_EXECUTED
                val result = ToolResultMapper.statusObservation(
                    dependencies,
                    status,
                    "The approval is not bound to the frozen invocation.",
                    "INTERNAL_INVARIANT",
                    false
                )
                val message = ToolEventFormatter.formatStatus(
                    dependencies.codec,
                    outcome.command.toolKey,
                    status,
                    "INTERNAL_INVARIANT"
                )
                // This event is emitted on outcome.run rather than on the run passed into this
                // method.
                val updatedRun = dependencies.sink.emit(outcome.run, "tool.result", message, outcome.invocationId)
                LocalResult(leaseBudget, updatedRun, outcome.invocationId, outcome.command.toolKey, result)
            }
            is ApprovalRequested -> {
                // The approval-request event shows the command, the dispatcher's details and the
                // raw argumentsJson, so the user sees exactly what would run.
                val message = ToolEventFormatter.formatCommand(
                    dependencies.codec,
                    outcome.command,
                    outcome.details,
                    outcome.command.argumentsJson
                )
                val updatedRun = dependencies.sink.emit(
                    outcome.run,
                    "tool.approval_requested",
                    message,
                    outcome.invocationId
                )
                // The run stops here to wait for approval; collectToolResults turns this record
                // into FinishTool without adding a ToolResult.
                RunOutcomeRecord(updatedRun, outcome.invocationId, toolCallId, outcome.approval)
            }
            is GrantRequired -> {
                // This is the only branch that changes the budget: TaggedHolder.recordEvent
                // derives the budget that GrantPending carries on.
                val grantBudget = app.dsh.TaggedHolder.recordEvent(leaseBudget)
                // The grant request is always a WORKSPACE_READ_GRANT for the outcome's command
                // with a null second argument. collectToolResults carries it out after this method
                // returns.
                GrantPending(
                    grantBudget,
                    outcome.run,
                    ReadGrantRequest(outcome.command, null, GrantKind.WORKSPACE_READ_GRANT),
                    outcome.invocationId,
                    toolCallId,
                    outcome.command.toolKey
                )
            }
        }
    }

    /**
     * Validates s as a logical path with the validator's flag set to false and returns result.path
     * rather than s itself. A failure becomes ToolException with the validator's safeMessage.
     */
    @JvmStatic
    @Throws(ToolException::class)
    fun unwrapStringResult(s: String): String =
        when (val result = LogicalPathValidator.validateLogicalPath(s, false)) {
            is ValidPathResult -> result.path
            is InvalidPathResult -> throw ToolException(result.error.safeMessage)
        }

    /**
     * Throws on the first key, in the map's iteration order, that is missing from allowedFields,
     * so only one offending name is reported. An empty map always passes.
     */
    @JvmStatic
    @Throws(ToolException::class)
    fun rejectUnsupportedFields(
        fields: Map<String, *>,
        allowedFields: Set<String>
    ) {
        val unsupportedField = fields.keys.firstOrNull { it !in allowedFields }
        if (unsupportedField != null) {
            throw ToolException(
                "Tool arguments contain an unsupported field: $unsupportedField"
            )
        }
    }

    @JvmStatic
    @Throws(ToolException::class)
    fun Map<String, JsonValue>.readExpectedOldHash(): String? {
        // The key must be present even when its value is null. Absence throws, and JSON null
        // returns null, which the message calls create-only.
        if (!containsKey("expectedOldHash")) {
            throw ToolException(
                "Tool argument 'expectedOldHash' must be stated explicitly (null means create-only)."
            )
        }
        val value = getValue("expectedOldHash")
        if (value == JsonNull) return null
        val stringValue = (value as? TextValue)?.value
            ?: throw ToolException(
                "Tool argument 'expectedOldHash' must be a string or null."
            )
        // Capped at 64 characters, so 64 passes and 65 throws; the hash's characters are not
        // otherwise checked here.
        if (stringValue.length > 64) {
            throw ToolException("Tool argument 'expectedOldHash' exceeds its length limit.")
        }
        return stringValue
    }

    @JvmStatic
    @Throws(ToolException::class)
    fun Map<String, JsonValue>.readStringArgument(
        key: String,
        maxLength: Int
    ): String {
        // Unlike readPathArgument there is no default, so an absent key throws. JSON null fails
        // the TextValue cast and gets the must-be-a-string message.
        val value = this[key] ?: throw ToolException("A required tool argument is missing: $key")
        val stringValue = (value as? TextValue)?.value
            ?: throw ToolException("Tool argument '$key' must be a string.")
        if (stringValue.length > maxLength) {
            throw ToolException("Tool argument '$key' exceeds its length limit.")
        }
        return stringValue
    }

    /** Removes every copy of the maximum from a binary max-heap and returns it. */
    @JvmStatic
    fun popHeapMax(heap: GrowableIntArray): Int {
        // Reads the root before the loop, so the heap must not be empty when this is called; the
        // access is not guarded.
        val top = heap[0]
        // Repeats while the root still equals the old maximum, so every copy that pushHeapMax let
        // in is removed in one call. For example [9,9,4] has 9 popped twice and ends as [4].
        while (heap.size != 0 && heap[0] == top) {
            // Moves the last element to the root, shrinks the heap by one, then sifts that element
            // down. A heap of one element is simply emptied.
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val size = heap.size
            // Only indices below size/2 have a child; size 5 gives half 2, so only indices 0 and 1
            // can sift further.
            val half = size ushr 1
            var index = 0
            while (index < half) {
                val value = heap[index]
                // The children of index i sit at 2i+1 (left) and 2i+2 (right), here computed as
                // (i+1)*2 and that value minus one.
                val right = (index + 1) * 2
                val left = right - 1
                val leftValue = heap[left]
                // With two children, a larger right child is swapped up when it beats the parent.
                // When the children are equal the left branch below is taken.
                if (right < size) {
                    val rightValue = heap[right]
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap[index] = rightValue
                            heap[right] = value
                            index = right
                            continue
                        }
                        break
                    }
                }
                // Stops once the parent is at least as large as its left child, so equal values
                // are never swapped.
                if (leftValue <= value) {
                    break
                }
                heap[index] = leftValue
                heap[left] = value
                index = left
            }
        }
        return top
    }

    /** Reverses [encodeEscapes]: turns `%xx` hex sequences back into characters. */
    @JvmStatic
    fun decodeEscapes(text: String): String {
        val builder = StringBuilder(text.length)
        var index = 0
        while (index < text.length) {
            val char = text[index]
            // A '%' followed by two hex digits becomes that char code; for example "%7c" gives '|'
            // and "%25" gives '%'. A '%' near the end or followed by non-hex text is copied
            // literally.
            if (char == '%') {
                val end = index + 3
                if (end <= text.length) {
                    val code = text.substring(index + 1, end).toIntOrNull(16)
                    if (code != null) {
                        builder.append(code.toChar())
                        index = end
                        continue
                    }
                }
            }
            builder.append(char)
            index++
        }
        return builder.toString()
    }

    /**
     * Builds the AgentError that collectToolResults attaches when a grant execution ends with
     * UNKNOWN status. The summary is cut to 400 chars and a blank one is replaced with a fixed
     * message. The error is retryable after user action and keeps possibleSideEffects from the
     * result.
     */
    @JvmStatic
    fun unknownToolResultRecord(
        run: AgentRun,
        result: AgentToolResult
    ): AgentError = AgentError(
        "TOOL_RESULT_UNKNOWN",
        ErrorCategory.TOOL,
        AgentRetryability.AFTER_USER_ACTION,
        result.summary.take(400).ifBlank {
            "The tool result is unknown."
        },
        run.runId,
        null,
        result.possibleSideEffects
    )

    /** Builds a stable identity for an attachment so duplicates can be recognised. */
    @JvmStatic
    fun ChatImageAttachment.attachmentIdentity(): String {
        val data = dataBase64
        // Inline data is keyed by content. A payload that isEncodedPayload accepts is decoded and
        // hashed as "bytes:<sha256 hex>", the same form fileIdentity gives a readable file, so
        // identical image bytes match whichever way they arrive.
        if (hasData()) {
            // Data that isEncodedPayload rejects is returned verbatim as its own identity, with no
            // prefix.
            if (!isEncodedPayload(data)) {
                return data
            }
            val payload = Regex("").replace(base64Payload(), "")
            // The MIME decoder tolerates line breaks and skips characters outside the base64
            // alphabet; a decode error becomes null.
            val bytes = runCatching { Base64.getMimeDecoder().decode(payload) }.getOrNull()
            return if (bytes != null && bytes.isNotEmpty()) {
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                "bytes:" + digest.joinToString("") { "%02x".format(it) }
            } else {
                // When decoding fails or yields no bytes, the payload text itself is hashed as
                // UTF-8 under an "inline:" prefix, which keeps it apart from byte-based keys.
                val instance = MessageDigest.getInstance("SHA-256")
                "inline:" + instance.digest(payload.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
            }
        }
        // Without data the URI string is used. A blank URI falls back to the trimmed name under
        // "empty:", so two attachments with blank URIs and the same name count as duplicates.
        var identity = uriString.trim()
        if (identity.isBlank()) {
            return "empty:" + name.trim()
        }
        // A file: URI is resolved to a canonical file and identified by fileIdentity. If URI
        // parsing or resolution throws, the text after the scheme is kept under "file-path:".
        if (identity.startsWith("file:", ignoreCase = true)) {
            identity = runCatching { fileIdentity(File(URI(identity)).canonicalFile) }
                .getOrElse { "file-path:" + identity.removePrefix("file://").removePrefix("file:") }
        } else if (File(identity).isAbsolute) {
            // An absolute plain path takes the same content-hash route, falling back to the path
            // text when resolution throws.
            identity = runCatching { fileIdentity(File(identity).canonicalFile) }
                .getOrDefault("file-path:$identity")
        } else if (identity.startsWith("http://", ignoreCase = true) ||
            identity.startsWith("https://", ignoreCase = true)
        ) {
            // http and https URIs are normalized so that case differences in scheme or host and
            // trailing fragments do not create distinct identities. A URI that fails to parse is
            // kept as typed.
            identity = runCatching { normalizedUri(URI(identity)) }.getOrDefault(identity)
        }
        // Keys starting "bytes:" or "file-path:" are returned as they are, and everything else
        // gets a "uri:" prefix. The "inline:" and "empty:" keys never reach this point because
        // they return earlier.
        return if (!identity.startsWith("bytes:") && !identity.startsWith("file-path:")) {
            "uri:" + identity.trim()
        } else {
            identity.trim()
        }
    }

    /**
     * Works like unwrapStringResult except that it passes true as the validator's flag; the two
     * differ only in that argument.
     */
    @JvmStatic
    @Throws(ToolException::class)
    fun unwrapStrictStringResult(s: String): String =
        when (val result = LogicalPathValidator.validateLogicalPath(s, true)) {
            is ValidPathResult -> result.path
            is InvalidPathResult -> throw ToolException(result.error.safeMessage)
        }

    /** XORs 16 bytes of [source], starting at [offset], into [block]. */
    @JvmStatic
    fun xorBlockAt(block: ByteArray, offset: Int, source: ByteArray) {
        // Unrolled to four bytes per pass over four passes. block must hold at least 16 bytes and
        // source at least offset+16, or an ArrayIndexOutOfBoundsException is thrown. Only block is
        // modified.
        var index = 0
        do {
            block[index] = (block[index].toInt() xor source[offset + index].toInt()).toByte()
            block[index + 1] = (block[index + 1].toInt() xor source[offset + index + 1].toInt()).toByte()
            block[index + 2] = (block[index + 2].toInt() xor source[offset + index + 2].toInt()).toByte()
            block[index + 3] = (block[index + 3].toInt() xor source[offset + index + 3].toInt()).toByte()
            index += 4
        } while (index < 16)
    }

    /** XORs the first 16 bytes of [source] into [block]. */
    @JvmStatic
    fun xorBlock(block: ByteArray, source: ByteArray) {
        // Runs the same unrolled loop at offset 0, so source must hold at least 16 bytes.
        var index = 0
        do {
            block[index] = (block[index].toInt() xor source[index].toInt()).toByte()
            block[index + 1] = (block[index + 1].toInt() xor source[index + 1].toInt()).toByte()
            block[index + 2] = (block[index + 2].toInt() xor source[index + 2].toInt()).toByte()
            block[index + 3] = (block[index + 3].toInt() xor source[index + 3].toInt()).toByte()
            index += 4
        } while (index < 16)
    }

    @JvmStatic
    @JvmName("createPrettyPrinter")
    fun buildJsonFormat(builderAction: (JsonFormatBuilder) -> Unit): JsonFormatImpl {
        // Starts from JsonFormat.Default's configuration and module; the result is a new
        // JsonFormatImpl, and the default instance is not modified.
        val from = JsonFormat.Default
        val builder = JsonFormatBuilder()
        val configuration = from.configuration
        // The builder's ignoreUnknownKeys and encodeDefaults are seeded from the default
        // configuration before builderAction runs, so the action sees those values and may
        // override them.
        builder.ignoreUnknownKeys = configuration.X
        builder.encodeDefaults = configuration.s
        // Indent, discriminator, discriminator mode and the remaining flag are read from the
        // default here. Changes builderAction makes to other builder fields are never read back.
        val indent = configuration.Z as String
        val discriminator = configuration.o0 as String
        val discriminatorMode = configuration.p0 as ClassDiscriminatorMode
        val flag = configuration.Y
        val module = from.module
        builderAction(builder)
        // indent comes from the default configuration, not from the builder, so this check depends
        // only on JsonFormat.Default.
        if (indent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
        // Only encodeDefaults and ignoreUnknownKeys are taken from the builder after builderAction
        // runs; the other four values are the defaults read above.
        val configurationCopy = r1_2(
            builder.encodeDefaults,
            builder.ignoreUnknownKeys,
            indent,
            discriminator,
            flag,
            discriminatorMode
        )
        val json = JsonFormatImpl(configurationCopy, module)
        if (module == EmptyModules.empty) {
            return json
        }
        return json
    }

    @Composable
    @JvmStatic
    fun VerticalLazyList(
        modifier: Modifier,
        state: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyListScope.() -> Unit
    ) {
        // Passes true in the fourth position where HorizontalLazyList passes false. It fills the
        // horizontal-alignment and vertical-arrangement slots and leaves the two horizontal-list
        // slots null, so the positional order must stay in step with LazyListLayout.
        LazyListLayout(
            modifier,
            state,
            contentPadding,
            true,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            horizontalAlignment,
            verticalArrangement,
            null,
            null,
            content
        )
    }

    @Composable
    @JvmStatic
    fun HorizontalLazyList(
        modifier: Modifier = Modifier,
        state: LazyListState = rememberLazyListState(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical = Alignment.Top,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        content: LazyListScope.() -> Unit
    ) {
        // Mirrors VerticalLazyList: false in the fourth position, null in the two vertical-list
        // slots, and verticalAlignment and horizontalArrangement just before content.
        // horizontalArrangement has no default, so every caller must pass it.
        LazyListLayout(
            modifier,
            state,
            contentPadding,
            false,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            null,
            null,
            verticalAlignment,
            horizontalArrangement,
            content
        )
    }

    /** Adds [value] to a binary max-heap unless it is already at either end. */
    @JvmStatic
    fun pushHeapMax(heap: GrowableIntArray, value: Int) {
        // Skips the insert only when value equals the root or the last array element. A copy
        // elsewhere in the heap can still be added, which is why popHeapMax drains every copy of
        // the maximum.
        if (heap.size != 0 && (heap[0] == value || heap[heap.size - 1] == value)) {
            return
        }
        // Sift-up: the new slot starts at the end, and each smaller parent moves down into it
        // until a parent is at least value.
        var index = heap.size
        heap.add(value)
        while (index > 0) {
            // The parent of index i is ((i+1)>>>1)-1, so index 4 gives 1, and indices 2 and 1 give
            // 0.
            val parent = ((index + 1) ushr 1) - 1
            val parentValue = heap[parent]
            if (value <= parentValue) {
                break
            }
            heap[index] = parentValue
            index = parent
        }
        // value is written once, at its final slot, instead of being swapped at every level.
        heap[index] = value
    }

    /** Encodes [text] with the charset of [contentType], adding UTF-8 when none is declared. */
    @JvmStatic
    @JvmName("toRequestBody")
    fun stringRequestBody(text: String, contentType: MediaType?): ByteArrayRequestBody {
        var charset: Charset = Charsets.UTF_8
        var finalContentType = contentType
        // A null content type means plain UTF-8 with no type. A type that declares a charset is
        // honoured. A type without one gets "; charset=utf-8" appended and is re-parsed, and if
        // that parse throws, the body is sent with no content type.
        if (contentType != null) {
            val declared = contentType.charset(null)
            if (declared == null) {
                finalContentType = try {
                    "$contentType; charset=utf-8".parseMediaType()
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                charset = declared
            }
        }
        // The byte count is the encoded length, which can differ from text.length: "é" is one char
        // but two bytes in UTF-8.
        val bytes = text.toByteArray(charset)
        val byteCount = bytes.size
        HttpChecks.checkOffsetAndCount(bytes.size, 0, byteCount)
        return ByteArrayRequestBody(finalContentType, byteCount, bytes, 20)
    }

    /** Parses a serialized workflow draft; returns null when any part is malformed. */
    @JvmStatic
    fun parseWorkflowDraft(text: String): VideoWorkflowDocument? {
        // The text must start with the "draft1" marker, which is cut off before the rest is split
        // into lines; the first of those lines is the header.
        if (!text.startsWith("draft1")) return null
        val lines = text.substring(6).split(*charArrayOf())
        val header = lines.firstOrNull() ?: return null
        val headerFields = header.split(*charArrayOf())
        // The header needs at least four fields. Field 1 is the escaped workflow id, field 2 the
        // escaped revision id and field 3 the source enum name; field 0 is not read.
        if (headerFields.size < 4) return null
        // An id constructor that throws makes the whole draft unreadable.
        val workflowId = runCatching { VideoWorkflowId(decodeEscapes(headerFields[1])) }.getOrNull()
            ?: return null
        val revisionId = runCatching { VideoRevisionId(decodeEscapes(headerFields[2])) }.getOrNull()
            ?: return null
        // An unknown source name does not reject the draft; it falls back to MCA_NATIVE.
        val source = runCatching { VideoWorkflowSource.valueOf(headerFields[3]) }
            .getOrDefault(VideoWorkflowSource.MCA_NATIVE)
        val nodes = ArrayList<VideoNode>()
        val edges = ArrayList<VideoEdge>()
        val metadata = LinkedHashMap<String, String>()
        var revisionNote: String? = null
        // Each later line is dispatched on its first character. An unrecognised character, or an
        // empty line whose firstOrNull is null, rejects the whole draft.
        for (line in lines.drop(1)) {
            when (line.firstOrNull()) {
                'N' -> {
                    val fields = line.removePrefix("").split(*charArrayOf())
                    // The labelled run block lets any field error leave the node parse with null,
                    // and the check after the block turns that null into a rejected draft.
                    val node: VideoNode? = run parse@{
                        // A node line carries the id, type, version and input count, then a
                        // four-field group per input, then a UI group.
                        if (fields.size < 4) return@parse null
                        val id = decodeEscapes(fields[0])
                        val type = decodeEscapes(fields[1])
                        val version = fields[2].toIntOrNull() ?: return@parse null
                        val inputCount = fields[3].toIntOrNull() ?: return@parse null
                        val inputs = LinkedHashMap<String, InputValue>()
                        var index = 4
                        var inputIndex = 0
                        while (inputIndex < inputCount) {
                            // Each input group must lie wholly inside fields and start with the
                            // separator field before its key, kind and raw value are read.
                            if (index + 3 > fields.size - 1 || fields[index] != "") return@parse null
                            val key = fields[index + 1]
                            val kind = fields[index + 2]
                            val raw = fields[index + 3]
                            // Input kinds are matched by hash first, then by exact name.
                            val value: InputValue? = when (kind.hashCode()) {
                                100 -> if (kind == "") {
                                    val parts = raw.split(*charArrayOf())
                                    // A decimal raw value must split into exactly two parts, an
                                    // unscaled long and then an int scale. Parts 12345 and 2 give
                                    // DecimalValue(2, 12345), because the constructor takes the
                                    // scale first.
                                    if (parts.size == 2) {
                                        parts[0].toLongOrNull()?.let { unscaled ->
                                            parts[1].toIntOrNull()?.let { scale -> DecimalValue(scale, unscaled) }
                                        }
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                                105 -> if (kind == "") ImageAssetRefValue(decodeEscapes(raw)) else null
                                // A long whose raw text does not parse gives null, and so rejects
                                // the node.
                                108 -> if (kind == "") raw.toLongOrNull()?.let { LongValue(it) } else null
                                109 -> if (kind == "") ModelRefValue(decodeEscapes(raw)) else null
                                116 -> if (kind == "") VideoTextValue(decodeEscapes(raw)) else null
                                else -> null
                            }
                            // An unknown kind or an unparsable value rejects the node, and with it
                            // the draft. A repeated input key overwrites the earlier entry in
                            // inputs.
                            if (value == null) return@parse null
                            inputs[key] = value
                            index += 4
                            inputIndex++
                        }
                        val end = index + 4
                        // The UI group after the inputs has five fields: the separator, x, y, the
                        // collapsed flag and an escaped note at index+4, which must exist.
                        if (end > fields.size - 1 || fields[index] != "") return@parse null
                        // An empty or non-numeric coordinate becomes null rather than rejecting
                        // the node.
                        val x = fields[index + 1].takeIf { it.isNotEmpty() }?.toFloatOrNull()
                        val y = fields[index + 2].takeIf { it.isNotEmpty() }?.toFloatOrNull()
                        // Only "1" means collapsed; any other text reads as false.
                        val collapsed = fields[index + 3] == "1"
                        val note = fields[end].takeIf { it.isNotEmpty() }?.let { decodeEscapes(it) }
                        VideoNode(id, type, version, inputs, VideoNodeUi(x, y, collapsed, note))
                    }
                    if (node == null) return null
                    nodes.add(node)
                }
                'E' -> {
                    val fields = line.removePrefix("").split(*charArrayOf())
                    // An edge needs at least four escaped fields, and extra fields are ignored. A
                    // VideoEdge constructor that throws rejects the whole draft.
                    val edge = if (fields.size < 4) {
                        null
                    } else {
                        runCatching {
                            VideoEdge(
                                decodeEscapes(fields[0]),
                                decodeEscapes(fields[1]),
                                decodeEscapes(fields[2]),
                                decodeEscapes(fields[3])
                            )
                        }.getOrNull()
                    }
                    if (edge == null) return null
                    edges.add(edge)
                }
                'R' -> revisionNote = decodeEscapes(line.removePrefix(""))
                'M' -> {
                    val parts = line.removePrefix("").split(*charArrayOf())
                    // A metadata line must split into exactly two parts. A repeated key overwrites
                    // the earlier value, just as a repeated R line replaces the revision note.
                    if (parts.size != 2) return null
                    metadata[decodeEscapes(parts[0])] = decodeEscapes(parts[1])
                }
                else -> return null
            }
        }
        // Built with fixed values in the third and last positions; nodes, edges and metadata keep
        // their order from the file.
        return VideoWorkflowDocument(
            workflowId.value,
            revisionId.value,
            1,
            source,
            nodes,
            edges,
            metadata,
            revisionNote,
            4
        )
    }

    /** Rebuilds a public key from its raw encoding, wrapping it as X.509 when needed. */
    @JvmStatic
    @Throws(TlsFatalAlert::class)
    fun decodePublicKey(
        context: TlsCryptoContext,
        algorithm: String,
        algorithmOid: ObjectIdentifier,
        encoded: ByteArray
    ): PublicKey {
        try {
            // The key factory comes from the TLS crypto helper for the given algorithm name.
            val factory = context.helper.createKeyFactory(algorithm)
            // The raw encoding is tried only with a BouncyCastle factory. Its failure is swallowed
            // so that the X.509 path below still runs.
            if (factory.provider is BouncyCastleProvider) {
                try {
                    return factory.generatePublic(RawEncodedKeySpec(encoded))
                } catch (e: Exception) {
                    // Fall back to the X.509 encoding below.
                }
            }
            // Otherwise the raw bytes are wrapped as a SubjectPublicKeyInfo, made of the algorithm
            // OID and a bit string with zero padding bits, and the encoded form is fed to an
            // X509EncodedKeySpec.
            val algorithmIdentifier = AlgorithmIdentifier(algorithmOid)
            val keyBits = DERBitString(encoded, 0)
            val stream = ByteArrayOutputStream()
            SubjectKeyInfo(algorithmIdentifier, keyBits).encodeTo(stream)
            val x509Encoded = stream.toByteArray()
            return factory.generatePublic(X509EncodedKeySpec(x509Encoded))
        } catch (e: Exception) {
            // Any failure here, whether creating the factory or generating the key, becomes
            // TlsFatalAlert 47 with the cause attached.
            throw TlsFatalAlert(47.toShort(), null, e)
        }
    }

    @JvmStatic
    fun List<ChatImageAttachment>.distinctAttachments(): List<ChatImageAttachment> {
        // A list of zero or one items is returned as the same instance; longer lists always come
        // back as a new list.
        if (size < 2) {
            return this
        }
        val seen = LinkedHashSet<String>(size)
        val distinct = ArrayList<ChatImageAttachment>()
        for (attachment in this) {
            // The first attachment with each identity wins and order is kept. Working out an
            // identity may hash a whole file, so this can do file I/O for every attachment.
            if (seen.add(attachment.attachmentIdentity())) {
                distinct.add(attachment)
            }
        }
        return distinct
    }

    @JvmStatic
    @JvmName("releasePrefix")
    fun RuntimeManager.discardPreparedPrefix(prepared: PreparedPersistentPrefix?) {
        if (prepared == null) {
            return
        }
        // Evicts every store entry for the prepared key, unlike releasePrefixCache, which only
        // aborts a pending edit. Any exception from the eviction is discarded.
        runCatching { prefixStateStore().evictEntriesFor(prepared.key) }
    }

    @JvmStatic
    @Throws(TlsFatalAlert::class)
    fun rawPublicKeyBytes(key: PublicKey): ByteArray {
        if ("" != key.format) {
            throw TlsFatalAlert(80.toShort(), "Public key format unrecognized", null)
        }
        try {
            // Parses the key's encoding as SubjectPublicKeyInfo and returns the bit-string
            // contents, the reverse of the X.509 wrapping in decodePublicKey. A parse failure
            // becomes TlsFatalAlert 80 with the cause.
            return SubjectKeyInfo.getInstance(key.encoded).publicKeyData.octets
        } catch (e: Exception) {
            throw TlsFatalAlert(80.toShort(), null, e)
        }
    }

    /**
     * A factory, so callers get an EnumEntryList from an enum's values array without calling the
     * constructor themselves.
     */
    @JvmStatic
    fun <E : Enum<E>> enumEntryList(entries: Array<E>): EnumEntryList<E> = EnumEntryList(entries)

    /** Escapes line breaks and the `%`, `|` and `~` separators of the draft format. */
    @JvmStatic
    fun encodeEscapes(text: String): String {
        // The output is never shorter than the input, since each escaped char grows to three;
        // "a|b" becomes "a%7cb" and "%" becomes "%25", which lets decodeEscapes tell a literal
        // percent from an escape.
        val builder = StringBuilder(text.length)
        for (char in text) {
            if (char == '\n') {
                builder.append("")
            } else if (char == '\r') {
                builder.append("")
            } else if (char != '%' && char != '|' && char != '~') {
                builder.append(char)
            } else {
                builder.append('%')
                // Hex is lowercase and padded to two digits. All three escaped chars are below
                // 0x80, so two digits always suffice and decodeEscapes reads exactly two.
                builder.append(char.code.toString(16).padStart(2, '0'))
            }
        }
        return builder.toString()
    }

    @JvmStatic
    @JvmName("roleOf")
    fun DownloadRequest.fileRole(): FileRole {
        // Lowercased with Locale.ROOT, so matching does not change with the device locale.
        val repository = this.repository.lowercase(Locale.ROOT)
        val name = fileName.lowercase(Locale.ROOT)
        val kind = imageRole
        // Explicit image component roles decide first, then an MNN role, then a multimodal role.
        // Only without these do the repository and file-name heuristics below run.
        if (kind == ComponentKind.DIFFUSION) {
            return FileRole.IMAGE_MODEL
        }
        if (kind == ComponentKind.VAE || kind == ComponentKind.VAE_ENCODER) {
            return FileRole.IMAGE_VAE
        }
        if (kind == ComponentKind.TEXT_ENCODER) {
            return FileRole.IMAGE_TEXT_ENCODER
        }
        if (kind == ComponentKind.TOKENIZER) {
            return FileRole.IMAGE_TOKENIZER
        }
        if (kind == ComponentKind.CONFIG || kind == ComponentKind.CONDITIONING) {
            return FileRole.MNN_COMPONENT
        }
        if (mnnRole != null) {
            return FileRole.MNN_COMPONENT
        }
        if (multimodalRole == VisionFileKind.MAIN_MODEL) {
            return FileRole.VISION_MODEL
        }
        if (multimodalRole == VisionFileKind.PROJECTOR) {
            return FileRole.PROJECTOR
        }
        if (!name.endsWith(".gguf") && !name.endsWith(".safetensors") &&
            !name.endsWith("") && !name.endsWith("") &&
            !name.endsWith("") && !name.endsWith("") &&
            !name.endsWith("") && !name.endsWith("") &&
            !name.endsWith(".litertlm") && !name.endsWith(".tflite") &&
            !name.endsWith(".ctx") && !name.endsWith(".zip")
        ) {
            return FileRole.OTHER
        }
        // Once control gets here, a .litertlm name wins over every repository hint below.
        if (name.endsWith(".litertlm")) {
            return FileRole.LITERT_LM_MODEL
        }
        // The projector and imatrix hints are matched against the repository name, not the file
        // name.
        if (repository.contains("mmproj") || repository.contains("projector")) {
            return FileRole.PROJECTOR
        }
        if (repository.contains("imatrix")) {
            return FileRole.IMATRIX
        }
        if (name.startsWith("")) {
            return FileRole.SPECULATIVE
        }
        // Split GGUF shards match -NNNNN-of-NNNNN.gguf at the end of the name, so
        // model-00001-of-00003.gguf is SPLIT_PART.
        if (Regex("-\\d{5}-of-\\d{5}\\.gguf$").containsMatchIn(name)) {
            return FileRole.SPLIT_PART
        }
        // Repository and file name are joined with '/', so an image hint can match in either.
        val combined = "$repository/$name"
        val imageHints = listOf(
            "z-image", "z_image", "zimage", "qwen-image", "qwen_image",
            "flux", "glm-image", "glm_image", "longcat-image", "longcat_image", "dreamlite",
            "dreamshaper", "meinamix", "majicmix", "", "stable-diffusion", "stable_diffusion",
            "diffusion", "text-to-image", "image-generation"
        )
        if (imageHints.any { combined.contains(it) }) {
            val auxiliaryHints = listOf("clip", "", "text_encoder", "", "mmproj", "projector")
            if (auxiliaryHints.none { name.contains(it) }) {
                return FileRole.IMAGE_MODEL
            }
        }
        // Anything not matched above is treated as a chat model, which isChatModel counts as a
        // general candidate.
        return FileRole.CHAT_MODEL
    }

    /** Settles the persistent prefix cache after a generation, based on the runner's statistics. */
    @JvmStatic
    @JvmName("restorePrefixCache")
    fun RuntimeManager.finishPersistentPrefix(
        prepared: PreparedPersistentPrefix?,
        resultCode: Int,
        runner: ModelRunner
    ): ManagedPersistentPrefixFailure? {
        if (prepared == null) {
            return null
        }
        // With persistent prefixes switched off, the prepared key's entries are evicted and no
        // failure is reported.
        if (!persistentPrefixEnabled) {
            runCatching { prefixStateStore().evictEntriesFor(prepared.key) }
            return null
        }
        // The runtime stats are read as JSON. Unparsable stats give null, which sends control to
        // the eviction branch below.
        val stats = runCatching { JSONObject(runner.getRuntimeStatsJson()) }.getOrNull()
        val prefixStats = stats?.optJSONObject("persistentPrefixCache")
        // A commit happens only when generation returned 0 and the persistentPrefixCache stats
        // report saved=true.
        if (resultCode == 0 && prefixStats != null && prefixStats.optBoolean("saved", false)) {
            // Commits the pending edit. A missing pending edit or a commit that throws both give
            // null, which is reported as ManagedPersistentPrefixFailure with the stats' token
            // count, or 0 when that is absent.
            val entry = runCatching { prepared.pending?.let { prefixStateStore().commitEdit(it) } }.getOrNull()
            if (entry == null) {
                return ManagedPersistentPrefixFailure(prefixStats.optInt("tokens", 0))
            }
        } else {
            // In every other case the entries for the prepared key are evicted.
            runCatching { prefixStateStore().evictEntriesFor(prepared.key) }
            val reason = prefixStats?.optString("reason") ?: ""
            // The earlier entry the prefix was restored from is evicted too when the reason names
            // a load, restore, token, prefix or trim failure. It is also evicted when a
            // full-session-state request did not hit and its session state could not be saved or
            // was unavailable.
            if (prepared.existing != null && (
                    setOf(
                        "state_load_failed", "state_restore_failed",
                        "state_token_mismatch", "state_prefix_mismatch", "session_state_load_failed",
                        "session_state_token_mismatch", "session_state_trim_failed"
                    ).contains(reason) ||
                        prepared.request.fullSessionState &&
                        (prefixStats == null || !prefixStats.optBoolean("hit", false)) &&
                        setOf("session_state_save_failed", "session_state_unavailable").contains(reason)
                    )
            ) {
                runCatching { prefixStateStore().evictEntriesFor(prepared.existing.key) }
            }
        }
        // Every path returns null except a failed commit.
        return null
    }

    /**
     * Maps a workflow error code to a Chinese message for the user by exact, case-sensitive match;
     * any unlisted code gets a generic retry-later message.
     */
    @JvmStatic
    fun workflowErrorMessage(
        code: String
    ): String = when (code) {
        "WORKFLOW_NOT_FOUND" -> "任务模板不存在或已被移除。"
        "WORKFLOW_REVOKED" -> "任务模板已撤销，不能创建任务。"
        "WORKFLOW_ARCHIVED" -> "任务模板已归档，不能创建任务。"
        "WORKFLOW_STORE_CORRUPT" -> "任务模板存储已损坏，已停止读取。"
        "WORKFLOW_STORE_FAILURE" -> "任务模板存储暂时不可用。"
        "WORKFLOW_VERSION_CONFLICT" -> "任务模板版本冲突，请刷新后重试。"
        "WORKFLOW_LIMIT_EXCEEDED" -> "任务模板数量或长度超过限制。"
        "WORKFLOW_DUPLICATE_ID" -> "同名同版本的任务模板已存在。"
        "WORKFLOW_MODEL_PROVIDER_NOT_ALLOWED" -> "任务模板不允许使用所选模型。"
        "WORKFLOW_MODEL_REQUIRES_NETWORK" -> "本地模式不能使用云端模型。"
        "WORKFLOW_MODEL_BINDING_INVALID" -> "所选模型不支持 Agent 工具协议。"
        "WORKFLOW_MODEL_UNAVAILABLE" -> "模板绑定的模型当前不可用。"
        "WORKFLOW_INPUT_REQUIRED" -> "请填写模板要求的输入。"
        "WORKFLOW_INPUT_UNKNOWN" -> "提交了模板未声明的输入。"
        "WORKFLOW_INPUT_TOO_LONG" -> ""
        "WORKFLOW_INPUT_INVALID" -> "输入内容包含不允许的字符。"
        "WORKFLOW_GOAL_INVALID" -> "任务目标无效。"
        "WORKFLOW_GOAL_TOO_LONG" -> "任务目标超过长度限制。"
        "WORKFLOW_TASK_CREATE_REJECTED" -> ""
        "WORKFLOW_RUN_START_REJECTED" -> "任务已创建，但启动被拒绝。"
        "WORKFLOW_TASK_ANCHOR_MISSING" -> "任务已提交但未能确认任务身份，请到任务列表查看。"
        "WORKFLOW_ADMIN_UNAVAILABLE" -> ""
        "WORKFLOW_UNSUPPORTED_SCHEMA" -> "任务模板版本暂不支持。"
        "WORKFLOW_TOOL_NOT_ALLOWED" -> "任务模板引用了不可用的工具。"
        "WORKFLOW_NETWORK_POLICY_UNSUPPORTED" -> "任务模板只允许本地模式，不能声明联网策略。"
        "WORKFLOW_WRITE_TOOL_NOT_ALLOWED" -> "任务模板只能使用只读工具，不能声明写入工具。"
        "WORKFLOW_RECIPE_INVALID" -> ""
        "WORKFLOW_LAUNCH_FAILED" -> "任务模板启动失败，请稍后重试。"
        else -> "任务模板操作失败，请稍后重试。"
    }

    /**
     * Runs one tool call through advanceToolRun and adds a ToolResult to results on every path
     * that yields an observation. It then turns the advance into the loop's next step: Continue,
     * PauseFromTool, FinishTool, or ContinueWithError after an UNKNOWN grant result.
     */
    @JvmStatic
    suspend fun collectToolResults(
        dependencies: PackageRequest,
        result: ToolCall,
        toolCallId: String,
        run: AgentRun,
        authorizedTask: AgentTask,
        expectedPersistedStep: Int,
        accounting: TaskRepository,
        leaseBudget: SpentBudget,
        results: ArrayList<AgentStepResult>,
        now: String
    ): RunOutcomeNext {
        // results is changed in place as this step's output, and leaseBudget is the starting
        // budget that each branch carries forward.
        val advanced = advanceToolRun(
            dependencies,
            result,
            toolCallId,
            run,
            authorizedTask,
            expectedPersistedStep,
            accounting,
            leaseBudget,
            now
        )
        // Local results, pauses and approval requests return directly, and an approval adds no
        // ToolResult because the tool has not run. Only GrantPending falls through to the grant
        // execution below.
        val continuation = when (advanced) {
            is LocalResult -> {
                // The observation is appended before Continue is returned, so the caller's results
                // list already holds it.
                results.add(ToolResult(advanced.invocationId, toolCallId, advanced.toolName, advanced.result, null))
                return Continue(advanced.budget, advanced.run)
            }
            is RunPaused -> return PauseFromTool(advanced.budget, advanced.run, advanced.error)
            is RunOutcomeRecord -> return FinishTool(advanced.invocationId, advanced.approval, advanced.run)
            is GrantPending -> advanced
        }
        // Built from the store, clock and codec in dependencies together with the accounting
        // repository passed in.
        val grantExecutor = r_2(
            dependencies.store,
            dependencies.clock,
            dependencies.codec,
            accounting
        )
        // Workspace and budget are passed as lambdas, so their current values are read when the
        // executor calls them rather than at this point.
        val execution = grantExecutor.I(
            continuation.grant,
            continuation.run,
            authorizedTask,
            expectedPersistedStep,
            { dependencies.currentWorkspace() },
            { dependencies.currentBudget() }
        )
        val toolResult = ToolResultMapper.resultObservation(dependencies, execution.result)
        // The grant's result is recorded under the invocation id and tool name that GrantPending
        // carried.
        results.add(ToolResult(continuation.invocationId, toolCallId, continuation.toolName, toolResult, null))
        // An UNKNOWN status still continues the run, but attaches the AgentError from
        // unknownToolResultRecord, which is built with the original run's id.
        if (execution.result.status == AgentToolStatus.UNKNOWN) {
            return ContinueWithError(continuation.budget, execution.run, unknownToolResultRecord(run, execution.result))
        }
        return Continue(continuation.budget, execution.run)
    }

    /** Carry-less multiplication of two 64-bit values using masked integer products. */
    @JvmStatic
    fun clmulMasked(x: Long, y: Long): Long {
        // Each mask keeps every fourth bit position, splitting each operand into four interleaved
        // bit sets. Each result bit class gathers the products whose classes sum to it mod 4; for
        // example, class 1 takes x0*y1, x1*y0, x2*y3 and x3*y2. Long multiplication wraps, so only
        // the low 64 bits of the carry-less product are returned.
        val mask1 = 0x1111111111111111L
        val mask2 = 0x2222222222222222L
        val mask4 = 0x4444444444444444L
        val mask8 = 0x8888888888888888uL.toLong()
        val x0 = x and mask1
        val x1 = x and mask2
        val x2 = x and mask4
        val x3 = x and mask8
        val y0 = y and mask1
        val y1 = y and mask2
        val y2 = y and mask4
        val y3 = y and mask8
        return (((x0 * y0) xor (x1 * y3) xor (x2 * y2) xor (x3 * y1)) and mask1) or
            (((x0 * y1) xor (x1 * y0) xor (x2 * y3) xor (x3 * y2)) and mask2) or
            (((x0 * y2) xor (x1 * y1) xor (x2 * y0) xor (x3 * y3)) and mask4) or
            (((x0 * y3) xor (x1 * y2) xor (x2 * y1) xor (x3 * y0)) and mask8)
    }

    /**
     * Calls fileRole up to twice; CHAT_MODEL and LITERT_LM_MODEL both count as general candidates.
     */
    @JvmStatic
    @JvmName("isGeneralCandidate")
    fun DownloadRequest.isChatModel(): Boolean =
        fileRole() == FileRole.CHAT_MODEL || fileRole() == FileRole.LITERT_LM_MODEL

    @JvmStatic
    @JvmName("isImageCandidate")
    fun DownloadRequest.isImageModel(): Boolean = fileRole() == FileRole.IMAGE_MODEL

    /**
     * Labels by the enum's ordinal, so reordering the FileRole entries changes the labels; ordinal
     * 7 and any unlisted ordinal fall to the else branch.
     */
    @JvmStatic
    @JvmName("modelKindLabel")
    fun DownloadRequest.roleLabel(): String = when (fileRole().ordinal) {
        0 -> ""
        1 -> ""
        2 -> "本地识图主模型"
        3 -> "图像生成模型"
        4 -> ""
        5 -> ""
        6 -> "Tokenizer"
        8 -> "视觉投影辅助文件"
        9 -> "量化校准辅助文件"
        10 -> "投机解码辅助文件"
        11 -> ""
        12 -> ""
        else -> ""
    }

    /** Identifies a file by the SHA-256 of its content, or by its path when it cannot be read. */
    @JvmStatic
    fun fileIdentity(file: File): String {
        // Canonicalization can throw, and the file is then used as given.
        val resolved = runCatching { file.canonicalFile }.getOrDefault(file)
        // Only a readable regular file is hashed; a directory, a missing file or an unreadable one
        // is identified by its path.
        if (resolved.isFile && resolved.canRead()) {
            val digest = runCatching {
                val instance = MessageDigest.getInstance("SHA-256")
                // Reads 32 KiB at a time through a buffered stream, so memory use does not grow
                // with the file size.
                BufferedInputStream(FileInputStream(resolved), 8192).use { stream ->
                    val buffer = ByteArray(32768)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) {
                            break
                        }
                        instance.update(buffer, 0, read)
                    }
                }
                instance.digest().joinToString("") { "%02x".format(it) }
            }.getOrNull()
            // An I/O error during the read drops back to the path form rather than returning a
            // hash of part of the file.
            if (digest != null) {
                return "bytes:$digest"
            }
            return "file-path:" + resolved.path
        }
        return "file-path:" + resolved.path
    }

    /** Records the invocation outcome; failures other than cancellation are ignored. */
    @JvmStatic
    @JvmName("guardedCall")
    suspend fun recordInvocationOutcome(
        dependencies: PackageRequest,
        invocationId: String,
        status: InvocationStatus,
        mayHaveApplied: Boolean
    ) {
        try {
            // The status is written to dependencies.store with a timestamp from
            // dependencies.clock, the same clock the dispatcher in advanceToolRun is given.
            val invocations = dependencies.store
            val nowMillis = dependencies.clock.nowMillis()
            invocations.updateInvocationStatus(invocationId, status, mayHaveApplied, null, nowMillis)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Recording the outcome is best effort.
        }
    }

    /**
     * Trims slashes from both ends, drops blank segments and rejoins at most the first two
     * remaining ones with '/'.
     */
    @JvmStatic
    @JvmName("toPathSegment")
    fun leadingPathSegments(path: String): String =
        path.trim('/').split(*charArrayOf())
            .filterNot { it.isBlank() }
            .take(2)
            .joinToString("/") { it }

    /** Multiplies two 128-bit GCM field elements; the product is written into [x]. */
    @JvmStatic
    fun gcmMultiply(x: LongArray, y: LongArray) {
        val x0 = x[0]
        val x1 = x[1]
        val y0 = y[0]
        val y1 = y[1]
        // GCM uses reflected bit order. Since clmulMasked returns only the low 64 bits, the high
        // half of each 64x64 product is found by multiplying bit-reversed inputs and reversing the
        // result back.
        val x0Reversed = java.lang.Long.reverse(x0)
        val x1Reversed = java.lang.Long.reverse(x1)
        val y0Reversed = java.lang.Long.reverse(y0)
        val y1Reversed = java.lang.Long.reverse(y1)
        val high0 = java.lang.Long.reverse(clmulMasked(x0Reversed, y0Reversed))
        // Shifting a low half left by one aligns the 127-bit product for the reflected convention.
        val low0 = clmulMasked(x0, y0) shl 1
        val high1 = java.lang.Long.reverse(clmulMasked(x1Reversed, y1Reversed))
        val product1 = clmulMasked(x1, y1)
        val low1 = product1 shl 1
        // Karatsuba-style: three products, x0y0, x1y1 and (x0^x1)(y0^y1), take the place of four,
        // and the cross term is recovered by XOR.
        val highMiddle = java.lang.Long.reverse(clmulMasked(x0Reversed xor x1Reversed, y0Reversed xor y1Reversed))
        val middle = (clmulMasked(x0 xor x1, y0 xor y1) shl 1) xor
            (high1 xor low0 xor low1) xor
            ((product1 shl 63) xor (product1 shl 58))
        // The left shifts by 63, 62 and 57 and the right shifts by 1, 2 and 7 fold the upper half
        // back using GCM's reduction polynomial x^128+x^7+x^2+x+1. Both inputs were read into
        // locals first, so x and y may be the same array.
        x[0] = high0 xor ((middle ushr 7) xor ((middle ushr 1) xor middle xor (middle ushr 2)))
        x[1] = ((middle shl 57) xor ((middle shl 63) xor (middle shl 62))) xor
            (highMiddle xor (low0 xor high0 xor high1) xor
                (low1 xor (low1 ushr 1) xor (low1 ushr 2) xor (low1 ushr 7)))
    }

    /** Normalizes scheme and host case and drops the fragment of [uri]. */
    @JvmStatic
    fun normalizedUri(uri: URI): String {
        // A URI without a scheme or without a host, such as a relative one, is kept as its string
        // minus the fragment.
        val scheme = uri.scheme ?: return uri.toString().substringBefore('#')
        val host = uri.host ?: return uri.toString().substringBefore('#')
        val locale = Locale.ROOT
        var normalizedHost = host.lowercase(locale)
        // An unbracketed host that contains ':' is put in brackets so the rebuilt authority parses
        // again; a host already in brackets is left alone.
        if (!normalizedHost.startsWith("[") && normalizedHost.contains(':')) {
            normalizedHost = "[$normalizedHost]"
        }
        val builder = StringBuilder()
        builder.append(scheme.lowercase(locale))
        builder.append("://")
        // User info, path and query stay raw (still percent-encoded) with their case untouched.
        // Only scheme and host are lowercased, and the fragment is always dropped.
        val rawUserInfo = uri.rawUserInfo
        if (rawUserInfo != null) {
            builder.append(rawUserInfo)
            builder.append('@')
        }
        builder.append(normalizedHost)
        if (uri.port >= 0) {
            builder.append(':')
            builder.append(uri.port)
        }
        val rawPath = uri.rawPath
        builder.append(rawPath ?: "")
        val rawQuery = uri.rawQuery
        if (rawQuery != null) {
            builder.append('?')
            builder.append(rawQuery)
        }
        return builder.toString()
    }

    @JvmStatic
    @Throws(ToolException::class)
    fun Map<String, JsonValue>.readLongArgument(
        key: String,
        defaultValue: Long,
        minimum: Long,
        maximum: Long
    ): Long {
        // An absent key returns defaultValue as given, without the range check. JSON null is not
        // an IntegerValue and throws.
        val value = this[key] ?: return defaultValue
        val integerValue = value as? IntegerValue
            ?: throw ToolException("Tool argument '$key' must be an integer.")
        val longValue = integerValue.value
        // The range is inclusive at both ends: with 1..100, 100 passes and 101 throws.
        if (longValue !in minimum..maximum) {
            throw ToolException("Tool argument '$key' is outside its allowed range.")
        }
        return longValue
    }
}
