/*
 * TuningJobStarter's names. Nothing in this code builds a TuningJobStarter, and neither the store it
 * sends through nor the body of its sendChatRequest (ten values: the pending messages, the context
 * compression, params, the installed models and the one chosen, auto-apply, the pending key, the
 * repository and the request options) is held here, so they report themselves missing when reached.
 * Its owner is the view model (the holder of the features, as ChatImageLaunchAction reads them).
 */
package com.ralbetro.mca

import app.inference.ChatMessage2
import app.inference.ContextCompressionResult
import app.models.ModelConfig

/** The store TuningJobStarter sends through. */
internal interface PlatformPreferenceStore

/** No feature of the view model holds a platform preference store in this code. */
internal val FeatureSet.platformPreferenceStore: Any?
    get() = throw IllegalStateException("TuningJobStarter: no feature holds a platform preference store in this code")

@Suppress("UNUSED_PARAMETER")
internal suspend fun sendChatRequest(
    store: PlatformPreferenceStore,
    pendingItems: List<ChatMessage2>,
    request: ContextCompressionResult,
    params: GenerationParams,
    installedModels: List<ModelConfig>,
    installedModel: ModelConfig,
    autoApply: Boolean,
    pendingKey: String,
    repositoryRef: String,
    options: RequestOptions,
): Unit = throw IllegalStateException("sendChatRequest has no body in this code")
