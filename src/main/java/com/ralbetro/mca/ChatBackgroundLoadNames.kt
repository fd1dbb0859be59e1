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
 * commit does not hold): ChatAppearanceFields (RunStateMapper 14 / SliceWriter 2).
 */

internal typealias StatusEvent = GenerationRequest

internal typealias ImageLoadFailedWorkflow = GenerationRequest

internal typealias ErrorEvent = BackgroundFailureUpdate

internal typealias AssetSyncFailureWorkflow = BackgroundFailureUpdate

/** The coordinator's state update after a failed background or image load (kinds 11, 12, 17). */
class BackgroundFailureUpdate(@JvmField val error: Throwable, @JvmField val kind: Int) : de.k_2<Any?, Any?> {
    /** The import is over; the status shows the error's message. */
    override fun invoke(p1: Any?): Any? =
        ChatAppearanceFields.copy(p1 as ChatAppearanceFields, false, error.message ?: error.toString(), null, null, null, 8 or 16 or 32)
}

/**
 * Two-argument state updates merged under one name, picked by kind: 1 BridgeInvoker's memory write once the
 * assistant's memories are read back (the memory store, the assistant id; called with the memories), 2
 * AgentRunService's update with an assistant and its resolved params (dispatched as a UnaryFunction), 4 once a
 * chat background slot took a new background (the slot, the background; null: cleared), 5 UploadImageCoroutine's
 * update of an imported text attachment (the attachment, the controller's input-changed callback): the file goes
 * first into the file library and into the draft (as useFileAsset inserts one); the value is the file record, which
 * the result sink stores. 6 the same for an uploaded image once the image library saved it (the record, the
 * callback): it goes first into the library list and into the draft, with ModelNotifier 2's text and notice; no value.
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
        if (kind == 5) {
            val fields = p1 as ChatAttachmentFields
            val file = (first as AttachmentImportResult).fileAsset ?: return Pair(fields, null)
            val input = fields.input + (if (fields.input.isBlank()) "" else "\n\n") + file.toPromptText()
            val files = listOf(file) + fields.files.filter { (it as FileAssetRecord).id != file.id }
            @Suppress("UNCHECKED_CAST")
            (second as (Any?) -> Unit).invoke(input)
            return Pair(ChatAttachmentFields.`copy$default`(fields, input, null, files, "已插入文件：" + file.name, 4), file)
        }
        if (kind == 6) {
            val fields = p1 as ChatAttachmentFields
            val image = first as ImageAssetRecord
            val input = fields.input + (if (fields.input.isBlank()) "" else "\n\n") + image.describe()
            val images = listOf(image) + fields.images.filter { (it as ImageAssetRecord).id != image.id }
            @Suppress("UNCHECKED_CAST")
            (second as (Any?) -> Unit).invoke(input)
            return Pair(ChatAttachmentFields.`copy$default`(fields, input, images, null, "已插入图片：" + image.name, 8), null)
        }
        if (kind == 2) {
            // The assistant's profile slice (AgentRunService.stateHolder, ModelFactory 20): the assistant becomes the
            // selected one and its resolved params the state's; every other field kept (0x7F2).
            val fields = p1 as AssistantProfileFields
            return AssistantProfileFields.copy(
                fields, null, (first as AssistantConfig).id, second as app.inference.GenerationParams, null, null, null,
                false, null, fields.statusMessage, 0x7F2,
            )
        }
        if (kind == 4) {
            return withSlotBackground(p1 as ChatAppearanceFields, first as ToolPackageAdmin, second as Attachment2?)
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
