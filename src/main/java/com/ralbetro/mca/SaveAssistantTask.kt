package com.ralbetro.mca

import app.chat3.AssistantConfig
import app.chat3.AssistantEditorState
import app.chat3.cacheLock
import app.chat3.cachedModels
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves an assistant's config for RoleCardSyncCoroutine (its only caller): the config goes into the
 * editor's saved configs under the assistant id, the models it names are marked in the shared model
 * cache, and the editor's synced cache becomes the snapshot plus those models.
 */
class SaveAssistantTask(
    private val owner: AssistantEditorState,
    private val assistantId: String,
    private val config: AssistantConfig,
    private val models: Set<String>,
    private val snapshot: Map<String, Long>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(owner.savedConfigs) {
            owner.savedConfigs[assistantId] = config
        }
        val now = System.currentTimeMillis()
        synchronized(cacheLock) {
            for (model in models) cachedModels[model] = now
        }
        val synced = LinkedHashMap(snapshot)
        for (model in models) synced[model] = now
        owner.syncedCache = synced
    }
}
