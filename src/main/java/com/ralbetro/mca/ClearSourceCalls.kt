package com.ralbetro.mca

import app.agent.AgentTaskController
import app.prefs.PreferenceStore
import kotlinx.coroutines.CoroutineScope

/**
 * ClearSourceSuspend as ImportPreviewTask.run hands it to withContext after a successful import:
 * the Java lambda's body, the preview store (the owner's controller slot in this layout) dropping
 * the pending import of sourceId.
 */
fun ClearSourceSuspend(owner: AgentTaskController, sourceId: String): suspend CoroutineScope.() -> Unit = {
    (owner.controller as PreferenceStore).clearPendingImport(sourceId)
}
