/*
 * Forwards a pending chat request, with its model list, installed model, parameters and options,
 * to sendChatRequest using the owner's platform preference store.
 */
package com.ralbetro.mca

import app.inference.ChatMessage2 as AppMessage
import app.inference.ContextCompressionResult
import app.models.ModelConfig as InstalledModelEntity
import com.ralbetro.mca.RequestOptions
import kotlinx.coroutines.CoroutineScope

internal class TuningJobStarter(
    private val owner: MainViewModel,
    private val pendingItems: List<AppMessage>,
    private val request: ContextCompressionResult,
    private val params: GenerationParams,
    private val settings: List<InstalledModelEntity>,
    private val installedModel: InstalledModelEntity,
    private val autoApply: Boolean,
    private val pendingKey: String,
    private val repositoryRef: String,
    private val options: RequestOptions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The store is cast to PlatformPreferenceStore, so any other implementation throws
        // ClassCastException before the request is sent.
        sendChatRequest(
            owner.features.platformPreferenceStore as PlatformPreferenceStore,
            pendingItems,
            request,
            params,
            settings,
            installedModel,
            autoApply,
            pendingKey,
            repositoryRef,
            options,
        )
    }
}
