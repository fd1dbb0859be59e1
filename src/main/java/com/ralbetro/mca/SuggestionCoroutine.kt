/*
 * Two suspending TuningViewModel extensions look up suggestion state in sessionStore by the run id
 * carried on an UnloadReason, one loading the pending suggestion and the other posting the latest
 * commit's selection.
 */
package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import model.UnloadReason

internal suspend fun TuningViewModel.runRollbackSuggestion(coroutineScope: CoroutineScope, modelId: UnloadReason) {
    try {
        // A failed lookup and a missing suggestion are handled alike: a message is shown and the
        // function returns early, while finally still clears the rollback fields.
        val entry = runCatching { sessionStore.findPendingSuggestion(runId = modelId.modelId) }.getOrNull() ?: run {
            this.parseParams.show("\u5f53\u524d\u6ca1\u6709\u5f85\u786e\u8ba4\u7684\u8c03\u4f18\u5efa\u8bae\u3002")
            return
        }
        replaceRollbackSuggestion(this.pendingSuggestionState, entry)
    } finally {
        this.rollbackJob = null
        this.rollbackTarget = null
    }
}

internal suspend fun TuningViewModel.runSuggestionCommit(coroutineScope: CoroutineScope, modelId: UnloadReason) {
    val result = runCatching {
        sessionStore.findLatestCommit(runId = modelId.modelId)
    }
    // A failed lookup posts nothing, but a lookup that finds no commit still posts with a null
    // selection.
    if (result.isSuccess) {
        val entry = result.getOrNull()
        eventBus.post(event = UpdateCommitted(edit2Selection = entry?.selection, previousRunId = 1))
    }
}
