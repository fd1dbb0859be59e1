package com.ralbetro.mca

import app.inference.GenerationParams
import app.task.SwitchTask

/*
 * The names AssetPackTransfer (a private delegation over the assistant image tool controller that
 * nothing builds) calls. Its work, runImageToolRequest, is named only by this call: the first commit
 * holds no body of it, so it cannot run and says so.
 */

/** The cloud API configuration an image tool request is sent with. */
internal typealias CloudConfig = CloudApiConfig

/** What an assistant image tool request came to (nothing reads it). */
internal class ImageToolRequestResult

/** The controller's store. */
internal val AssistantImageToolController.stateStore: ReducerStore get() = store

/** The controller's port that image requests go through. */
internal val AssistantImageToolController.imageRepository: SwitchTask get() = imageRequestPort

/** The controller's bookkeeping of the generation in progress (its admission). */
internal val AssistantImageToolController.assetPackState: GenerationSession get() = admission

@Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
internal suspend fun runImageToolRequest(
    stateStore: ReducerStore,
    imageRepository: SwitchTask,
    assetPackState: GenerationSession,
    assistantMessageId: String,
    config: CloudConfig,
    params: GenerationParams,
    imageUrls: List<String>,
): ImageToolRequestResult =
    throw IllegalStateException("runImageToolRequest: its body is not in the first commit")
