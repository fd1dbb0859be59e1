package com.ralbetro.mca

/**
 * The image generation step of the merged LocalModelImportCoroutine (worked out from its singleStep,
 * the only caller): the values the step holds, handed as one task to the app service that runs
 * image generations. Nothing else in the tree names these types; no service implements AppService yet.
 */
class ImageGenerationTask(
    val job: ImageGenerationJobSpec?,
    val service: AppService,
    val backend: ImageBackend?,
    val localModel: LocalImageModelRecord?,
    val cacheKey: String,
    val target: GenerationTarget,
    val request: ChatRequest?,
    val variant: GenerationVariant,
    val cloudConfig: CloudApiConfig,
    val extra: String,
    val name: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) {
    /** Runs the generation on the service and returns when it has finished. */
    suspend fun execute() {
        service.runImageGeneration(this)
    }
}

/** The app service that runs an image generation task (LocalModelImportCoroutine reads it from AppServiceHub.service). */
interface AppService {
    suspend fun runImageGeneration(task: ImageGenerationTask)
}

/** What an image generation is for (LocalModelImportCoroutine holds one; no further use in the tree). */
interface GenerationTarget

/** Which variant of an image generation runs (LocalModelImportCoroutine holds one; no further use in the tree). */
interface GenerationVariant
