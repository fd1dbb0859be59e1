package com.ralbetro.mca

import app.inference.GenerationParams

/** Hands the arguments to the session loader together with the image tool task of [owner]. */
class LoadModelCoroutine(private val owner: AssistantImageToolController) :
    suspend (String, CloudApiConfig, GenerationParams, List<*>, Boolean) -> Any? {

    /** The (owner, completion) shape its Java caller builds (app.chat4.ModelRequestFunction); the completion is unused. */
    constructor(owner: AssistantImageToolController, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    /**
     * All five arguments pass through unchanged; each call builds a new AssistantImageToolTask for
     * owner.
     */
    override suspend fun invoke(
        text: String,
        config: CloudApiConfig,
        settings: GenerationParams,
        items: List<*>,
        flag: Boolean
    ): Any? =
        SessionLoader.load(AssistantImageToolTask(owner, null, 1), text, config, settings, items, flag)
}
