package com.ralbetro.mca

import app.chat3.ImageDisplayRequest

/*
 * The names ImageLoadContinuation (a picked chat background loaded from a content URI, launched by
 * ChatActionHandler3 kind 3) and ImageLoadRunner use around the chat appearance coordinator (the
 * view model's imageQueue, an i0_2). The coordinator's store updates are one-argument state
 * functions the shrinker merged under several names, picked by kind, like GenerationRequest kind 6,
 * which ChatActionHandler3 posts before the load: StatusEvent and ImageLoadFailedWorkflow are
 * GenerationRequest kinds. The slice state they update is the coordinator's store slice
 * (MainViewModel builds it with PanelReader kind 14 and SliceWriter kind 2, which the first
 * commit does not hold), so no caller names the state type; the updates keep what they were given
 * and, applied, say that they cannot be carried out (FailureCode kind 1, the memory write's update, excepted).
 */

internal typealias StatusEvent = GenerationRequest

internal typealias ImageLoadFailedWorkflow = GenerationRequest

internal typealias ErrorEvent = BackgroundFailureUpdate

internal typealias AssetSyncFailureWorkflow = BackgroundFailureUpdate

/** The coordinator's state update after a failed background or image load (kinds 11, 12, 17). */
class BackgroundFailureUpdate(@JvmField val error: Throwable, @JvmField val kind: Int) : de.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException(
            "BackgroundFailureUpdate kind $kind: the slice state it updates is not named by its callers",
        )
}

/**
 * Two-argument state updates merged under one name, picked by kind: 1 BridgeInvoker's memory write once the
 * assistant's memories are read back (the memory store, the assistant id; called with the memories), 2
 * AgentRunService's update with an assistant and its resolved params (dispatched as a UnaryFunction), 4 once a
 * chat background slot took a new background (the slot, the background; null: cleared), 5 UploadImageCoroutine's
 * update of an imported image attachment (the attachment, the image options).
 */
class FailureCode(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    app.callbacks.UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        if (kind == 1) {
            // The assistant's memories are the ones read back (DatabaseQueryFunction 0: 角色记忆已保存).
            memorySlice((first as ReducerStore).delegate as MainStore)
                .dispatch(DatabaseQueryFunction(second as String, p1 as List<*>, 0))
            return Unit
        }
        throw UnsupportedOperationException(
            "FailureCode kind $kind: the slice state it updates is not named by its callers",
        )
    }
}

/** The coordinator's state update after an image was loaded for a display request (kind 0). */
class SyncProgressMapper(
    @JvmField val forceRefresh: Boolean,
    @JvmField val request: ImageDisplayRequest,
    @JvmField val imageId: String,
    @JvmField val kind: Int,
) : de.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException(
            "SyncProgressMapper kind $kind: the slice state it updates is not named by its callers",
        )
}

/** Loads one image by id (again, when forceRefresh); answers 1 when the image was loaded. */
interface ImageLoader {
    fun loadImage(imageId: String, forceRefresh: Boolean): Int
}

/** The background with another image, the rest (scrim, blur, scale mode) kept. */
internal fun Attachment2.copy(imageUri: String?): Attachment2 = Attachment2(imageUri, scrimAlpha, blurRadius, scaleMode)

/**
 * The assistant memory slice of the root store (AssistantMemoryFields: TuningStateReducer 23 over the assistant
 * profile slice, ModelFactory 20 / ExecutedResult 8), which the memory write's and delete's updates
 * (DatabaseQueryFunction 0, StoreAction 2) take; its memories and notice are written back into the profile slice.
 */
fun memorySlice(root: MainStore): EventBus = root.select(
    { state: Any? -> TuningStateReducer(23).invoke(app.chat4.ModelFactory(20).c(state)) },
    { state: Any?, memory: Any? ->
        val fields = memory as AssistantMemoryFields
        val profile = app.chat4.ModelFactory(20).c(state) as AssistantProfileFields
        app.chat4.ExecutedResult(8).invoke(state, AssistantProfileFields.copy(profile, null, null, null, null,
            fields.assistantMemories, null, false, null, fields.statusMessage, 0x7DE))
    },
)
