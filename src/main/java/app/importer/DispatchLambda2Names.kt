/*
 * What DispatchLambda2's kinds read under their own names, on the classes that stand under them.
 * Kind 0 (commit a context summary): the snapshot's active chat session, SummaryCandidate's
 * fields (sequence = version, baseSequence = parentId, committed = selected, status = state),
 * the copies it makes; kind 2 (clear the image library): the deletion slice's reducers and
 * messages, the gallery's images; kind 3 (queue an image job): the image slice's jobs and status
 * line. Worked out from DispatchLambda2 and the Java state classes' fields and copy masks.
 */
package app.importer

import app.inference.ChatMessage2
import com.ralbetro.mca.ChatSessionRecord
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.GenerationExecutionFields
import com.ralbetro.mca.ImageGenerationFields
import com.ralbetro.mca.MainUiState
import com.ralbetro.mca.SummaryCandidate
import com.ralbetro.mca.SummaryCandidateState

/** The chat session the UI has open. */
internal val MainUiState.activeSessionId: String? get() = activeChatSessionId

/** The gallery's images. */
internal val MainUiState.galleryItems: List<Any?> get() = images

internal val SummaryCandidate.sequence: Int get() = version

internal val SummaryCandidate.baseSequence: Int? get() = parentId

internal val SummaryCandidate.committed: Boolean get() = selected

internal val SummaryCandidate.status: SummaryCandidateState get() = state

/** Copy with a new selected (committed) flag and state. */
internal fun SummaryCandidate.copy(committed: Boolean, status: SummaryCandidateState): SummaryCandidate =
    SummaryCandidate.copy(this, committed, status)

/**
 * The messages with this summary standing in for the ones it covers: those are left out. When it
 * does not apply (another scope, or a covered message is gone) the same list comes back.
 */
internal fun SummaryCandidate.applyTo(scope: String, messages: List<*>): List<*> {
    if (!appliesTo(scope, messages)) return messages
    val covered = sourceMessageIds.toSet()
    return messages.filterNot { (it as ChatMessage2).id in covered }
}

/** Copy with new chat sessions; every other field kept (mask: every bit but chatSessions' 0x400). */
internal fun GenerationExecutionFields.copy(chatSessions: List<ChatSessionRecord>): GenerationExecutionFields =
    GenerationExecutionFields.copy(this, null, null, null, null, null, null, null, null, chatSessions, null, null, null, null, null, null, 0x1FFBFE)

/** Copy with new context summaries; every other field kept (mask: every bit but contextSummaries' 8192). */
internal fun ChatSessionRecord.copy(contextSummaries: List<SummaryCandidate>): ChatSessionRecord =
    ChatSessionRecord.copy(this, null, null, false, 0L, null, null, null, null, null, contextSummaries, 8126)

/** The image jobs, newest first. */
internal val ImageGenerationFields.edits: List<Any?> get() = imageJobs

/** Copy with new jobs and status line; every other field kept (mask 0x7C). */
internal fun ImageGenerationFields.copy(edits: List<*>, statusText: String): ImageGenerationFields =
    ImageGenerationFields.copy(this, edits, null, null, false, null, null, statusText, 0x7C)

/** Applies a reducer of the store's part (a message set on its state). */
internal fun EventBus.showMessage(reducer: Any?) = dispatch(reducer)

/** A plain status line. */
internal fun EventBus.showText(message: String) = showStatus(message)

/** The staged files' leases, or null when staging failed (GalleryFiles.resolveFiles). */
internal val com.ralbetro.mca.ImageAssetDeletionStaging.files: List<*>? get() = leases

/** The library's running job: while the image model is loading for a job, the library is not cleared. */
internal val com.ralbetro.mca.LazyModelState.runningJob: Any? get() = loader

/** The model's id, as kind 4 records the loaded model. */
internal val app.models.ModelConfig.settingsProfileId: String get() = id

/** The model's display name, as kind 4 records the loaded model. */
internal val app.models.ModelConfig.notificationBridge: String get() = displayName

/**
 * Kind 4's copy of the runtime profile after a passed stability self-check, under its names: the
 * model list, the loaded model's id and name, the chat backend, busy, the runtime's JSON, the
 * status line, the self-check summary and the diagnostic report; every other field kept. The
 * enabled backend list has no field in the runtime profile (nor in MainUiState), so it is not kept.
 */
internal fun com.ralbetro.mca.RuntimeProfileFields.copy(
    cloudRuntime: List<*>,
    settingsProfileId: String?,
    notificationBridge: String?,
    imageBackend: com.ralbetro.mca.ChatBackend,
    cloudImagePromptDraftDirty: Boolean,
    localImageSettings: String?,
    @Suppress("UNUSED_PARAMETER") imageBackendRuntime: List<*>,
    localNnapiLastSmokeMessage: String?,
    localNnapiLastSmokeSummary: String?,
    localNnapiLastSmokeCacheDir: String?,
): com.ralbetro.mca.RuntimeProfileFields {
    // Bits of the fields given here are clear; every other field's bit keeps it.
    val given = 2 or 4 or 8 or 16 or 64 or 536870912 or Int.MIN_VALUE
    return com.ralbetro.mca.RuntimeProfileFields.copy(
        this, cloudRuntime, settingsProfileId, notificationBridge, imageBackend, null, cloudImagePromptDraftDirty, false,
        null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
        localImageSettings, null, localNnapiLastSmokeMessage, null, null, null, null, null, null, null,
        localNnapiLastSmokeSummary, localNnapiLastSmokeCacheDir, null, null, null, null,
        given.inv(), 8191 and (128 or 256).inv(),
    )
}
