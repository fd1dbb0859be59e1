/*
 * Holds four independent suspend helpers. probeWebSearch runs a web search test and dispatches a
 * result block to the reducer store on both success and failure. resumeTuningJob moves a job in
 * one of its first three states to RUNNING. hasEgressProvider reads an egress grant and may update
 * it, returning whether it applies. resumeFailedArtifact updates an artifact commit's phase to
 * FAILED and then runs a write on the artifact database.
 */
package app.agent2

import app.agent.admin.DispatchHolder
import android.os.SystemClock
import androidx.room.util.performSuspending
import app.bridge2.SkillManager
import com.ralbetro.mca.ReducerStore
import com.ralbetro.mca.RuntimeProfileStore
import com.ralbetro.mca.TuningJobState
import com.ralbetro.mca.WebSearchConfig
import com.ralbetro.mca.WebSearchPlan
import com.ralbetro.mca.activate
import com.ralbetro.mca.parseState
import com.ralbetro.mca.suspendRunCatching
import com.ralbetro.mca.transitionWithDefaults
import com.ralbetro.mca.webSearchFailureEntry
import com.ralbetro.mca.webSearchSuccessEntry
import agent.egress.EgressGrantStore
import app.importer.AgentStoreCallback
import app.importer.DatabaseQueryBlock

internal suspend fun probeWebSearch(
    skills: SkillManager,
    plan: WebSearchPlan,
    config: WebSearchConfig
) {
    // The start time is taken before the search so the failure path can report elapsed time. The
    // success path uses the result's own elapsedMs instead.
    val started = SystemClock.elapsedRealtime()
    suspendRunCatching { executeWebSearch(skills, plan, config) }
        .onSuccess { result ->
            val found = !result.documents.isEmpty()
            // Both found and the message follow from whether documents is empty. For example, 3
            // documents in 120 ms give a success message containing 3 and 120ms.
            val message = if (result.documents.isEmpty()) "测试完成：没有找到可靠来源" else "测试成功：${result.documents.size} 个来源 · ${result.elapsedMs}ms"
            val entries = skills.lookup(
                webSearchSuccessEntry(result, config, found, message, emptyList(), emptyList())
            )
            (skills.delegate as ReducerStore).dispatch(
                DatabaseQueryBlock(
                    message,
                    entries,
                    if (result.documents.isEmpty()) "联网检索无结果" else "联网检索测试成功",
                    6
                )
            )
        }
        .onFailure { throwable ->
            val message = "测试失败：${throwable.message ?: "未知错误"}"
            // A negative difference is clamped to 0 by coerceAtLeast before it is recorded in the
            // failure entry.
            val elapsedMs = SystemClock.elapsedRealtime() - started
            val entries = skills.lookup(
                webSearchFailureEntry(plan, config, elapsedMs.coerceAtLeast(0L), message, emptyList())
            )
            (skills.delegate as ReducerStore).dispatch(
                DatabaseQueryBlock(
                    message,
                    entries,
                    "联网检索测试失败",
                    6
                )
            )
        }
}

internal suspend fun resumeTuningJob(
    profileStore: RuntimeProfileStore,
    jobId: String,
    reason: String,
    now: Long
): Any? {
    val job = profileStore.activate(jobId)
    val state = profileStore.parseState(job.state)
    // Only the first three states may be resumed.
    val nextState = when (state.ordinal) {
        // Ordinals 0, 1 and 2 all map to RUNNING. Any later ordinal throws
        // IllegalArgumentException naming the state, before any transition is attempted.
        0, 1, 2 -> TuningJobState.RUNNING
        else -> throw IllegalArgumentException("Tuning job cannot be resumed from ${state.name}.")
    }
    return profileStore.transitionWithDefaults(
        job = job,
        nextState = nextState,
        reason = reason,
        now = now
    )
}

internal suspend fun hasEgressProvider(
    store: EgressGrantStore,
    egressGrantId: String,
    now: Long,
    providerId: String
): Boolean {
    val grantDao = store.grantDao
    // A missing grant, or one whose scope is not EGRESS_PROVIDER, returns false with no write.
    val grant = performSuspending(grantDao.db, true, false, AgentStoreCallback(egressGrantId, 22)) as GrantRecord?
    if (grant == null || grant.scopeType != "EGRESS_PROVIDER") {
        return false
    }
    val revokedAt = grant.revokedAt
    // A grant that already has revokedAt set returns true without running the update.
    if (revokedAt != null) {
        return true
    }
    // The update's result is read as an affected-row count, and exactly one changed row returns
    // true.
    val updated = performSuspending(grantDao.db, false, true, GrantUpdateBlock(now, providerId, egressGrantId)) as Number
    if (updated.toInt() == 1) {
        return true
    }
    // When the update changed no row or several rows, the grant is read again, and the result is
    // whether revokedAt is now set.
    return (performSuspending(grantDao.db, true, false, AgentStoreCallback(egressGrantId, 22)) as GrantRecord?)?.revokedAt != null
}

internal suspend fun resumeFailedArtifact(
    dispatch: DispatchHolder,
    commandId: String,
    now: Long
) {
    val journalDaos = dispatch.state as JournalDaos
    // With no commit row for commandId the call returns before any update or write.
    val commit = journalDaos.artifactCommit.read(commandId) ?: return
    journalDaos.artifactCommit.updatePhases(
        commandId,
        "FAILED",
        now,
        listOf("PREPARING", "STAGED", "RENAMED", "UNKNOWN")
    )
    // This write is keyed by the finalArtifactId of the commit read above. It runs after the phase
    // update, in its own write transaction.
    performSuspending(journalDaos.artifact.db, false, true, AgentStoreCallback(commit.finalArtifactId, 12))
}
