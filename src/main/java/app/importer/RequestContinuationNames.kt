/*
 * What RequestContinuation's kinds read under their own names, on the classes that stand under
 * them. Kind 0 is EntryRepository.editEntry's body (EntryRepositoryTasks' update: approval, titled
 * replace, re-read revision); kind 2 runs one SDXL phase (ReconciliationRunner.run's frame
 * GoContinuation: the coordinator and the phase's worker client); kind 4 is the streaming tail
 * fade's frame loop over a CachedValue (time, value); kind 5 is the bring-into-view scroll block
 * (ScrollAnimator's launchAnimation, UpdatableAnimationState = SpecHolder).
 */
package app.importer

import agent.lease.McaAgentSupport
import agent.memory.AgentMemoryItemRecord
import agent.memory.AgentMemoryItemResult
import agent.memory.AgentMemoryWriteApproval
import agent.memory.ApprovalReason
import agent.memory.MemoryError
import agent.memory.MemoryRepository
import agent.memory.loadFirstChunkRecord
import app.chat3.CachedValue
import app.chat3.StreamingTailGlyph
import app.runtime3.SpecHolder
import com.ralbetro.mca.ModelRepository
import com.ralbetro.mca.SdxlImagePhase
import com.ralbetro.mca.SdxlPhaseCompletion
import com.ralbetro.mca.SdxlPhaseRuntimeCandidate
import com.ralbetro.mca.SdxlQnnRuntimeProfile
import com.ralbetro.mca.SdxlRequest
import com.ralbetro.mca.SdxlWorkerClient
import androidx.compose.runtime.withFrameNanos
import java.util.concurrent.CancellationException

/** createRecord under kind 0's name: the user's approval for a write to the space. */
internal fun EntryRepository.record(spaceId: String, reason: ApprovalReason): AgentMemoryWriteApproval =
    createRecord(spaceId, reason)

/** createTitledItem under kind 0's name: replaces the item's title and text at the expected revision. */
internal suspend fun MemoryRepository.append(
    spaceId: String,
    itemId: String,
    expectedRevision: Long,
    title: String?,
    content: String,
    approval: AgentMemoryWriteApproval,
): AgentMemoryItemResult = createTitledItem(spaceId, itemId, expectedRevision, title, content, approval)

/** The stored item row (loadFirstChunkRecord), read back for its revision. */
internal suspend fun McaAgentSupport.record(itemId: String): AgentMemoryItemRecord? = loadFirstChunkRecord(itemId)

/** The error's message, the text a rejection shows. */
internal val MemoryError.safeMessage: String get() = message

/** The phase runner candidate's runtime profile. */
internal val SdxlPhaseRuntimeCandidate.profile: SdxlQnnRuntimeProfile get() = runtimeProfile

/**
 * Runs one SDXL phase in its worker (ReconciliationRunner.run, whose frame GoContinuation keeps
 * the coordinator and the connection): the worker client is the coordinator's active one while the
 * phase runs, so a cancel reaches it; a cancel made before the phase starts stops it here.
 */
internal object SdxlPhaseRun {
    suspend fun runPhase(
        repository: ModelRepository,
        phase: SdxlImagePhase,
        request: SdxlRequest,
        timeoutMs: Long,
        onProgress: (Any?) -> Unit,
    ): SdxlPhaseCompletion {
        val connection = SdxlWorkerClient(repository.context, phase, onProgress)
        synchronized(repository.lock) {
            if (repository.cancelled.get()) {
                connection.close()
                throw CancellationException("SDXL generation was cancelled.")
            }
            repository.activeClient = connection
        }
        try {
            return connection.runPhase(request, timeoutMs)
        } finally {
            synchronized(repository.lock) {
                if (repository.activeClient === connection) repository.activeClient = null
            }
            connection.close()
        }
    }
}

/** The frame time the tail fade has reached (CachedValue's time field). */
internal var CachedValue.timeNanos: Long
    get() = timestamp
    set(value) {
        timestamp = value
    }

/** The value the fade keeps (CachedValue's nullable field); cleared when the fade ends. */
internal var CachedValue.value: Long?
    get() = sizeBytes
    set(value) {
        sizeBytes = value
    }

/** When the glyph appeared. */
internal val StreamingTailGlyph.timestampNanos: Long get() = bornNanos

/** The scroll distance still to animate (UpdatableAnimationState.value). */
internal var SpecHolder.pendingDelta: Float
    get() = value
    set(delta) {
        value = delta
    }

/**
 * animateToZero(beforeFrame, afterFrame): the stand-in animates no curve; on each frame the whole
 * remaining distance goes to beforeFrame, then afterFrame may set a new distance; it ends when no
 * distance is left.
 */
internal suspend fun SpecHolder.animateToRest(beforeFrame: (Float) -> Unit, afterFrame: () -> Any?) {
    while (value != 0f) {
        withFrameNanos { }
        val delta = value
        value = 0f
        beforeFrame(delta)
        afterFrame()
    }
}

/** The text field value's annotated text (TextFieldValue.annotatedString). */
internal val z2.v_2.content: u2.g get() = a

/** originalToTransformed: an offset of the text as the field displays it. */
internal fun z2.o_2.toDisplay(offset: Int): Int = r(offset)
