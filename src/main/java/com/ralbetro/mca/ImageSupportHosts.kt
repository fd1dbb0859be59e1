/*
 * The hosts and helpers ImageSupport.kt's screen-side steps name (selectImageModel, launchWithNotice,
 * restoreAssistantSnapshots, bindConversationModel, createModelHub, requestDataLoadIfAllowed,
 * load/release/test/saveImage..., the SDXL evidence checks), worked out from those steps alone: a
 * fragment's adapter with its bound controllers, the messenger that shows and hands on events, the
 * conversation record the assistant snapshot steps copy, the cloud store's selection under the names
 * the steps call it by, and the native evidence fields both sides of an SDXL result must agree on.
 */
package com.ralbetro.mca

import android.app.Application
import app.localapi.ImageExecutionEvidence
import app.work.ModelHub
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONObject

/** What a screen fragment gives the image support: its bound controllers, its application and its callbacks. */
interface FragmentAdapter {
    val bindings: FragmentBindings

    fun application(): Application

    fun currentSettings(): Any?

    fun showMessage(message: String)

    fun refreshCloudModels()

    fun refreshImageModels()
}

/** The controllers a fragment is bound to: the image generation controller and the model download coordinator. */
class FragmentBindings(val imageGeneration: Any?, val modelDownloads: Any?)

/** The image generation side of a fragment: whether it is generating, its pending work, its model hub and its models. */
interface ImageGenerationController {
    val hub: ModelHub

    fun isGenerating(): Boolean

    fun cancelPendingWork()

    suspend fun loadModels(): Result<Unit>

    suspend fun releaseModels(): Result<Unit>
}

/** Where a progress notice is shown. */
class ProgressChannel(val id: String)

/** A progress notice: its channel, title and message, and its kind (launchWithNotice posts kind 2). */
data class ProgressNotice(val channel: ProgressChannel, val title: String?, val message: String?, val kind: Int)

/** A model event: the cloud model and its kind (selectImageModel dispatches kind 1, the model selected). */
data class ModelEvent(val model: CloudModelRecord, val kind: Int)

/** Shows messages to the user through [show]; model events and progress notices go out on [events]. */
class UiMessenger(private val show: (String) -> Unit) {
    private val emitted = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> get() = emitted

    fun showError(message: String) {
        show(message)
    }

    fun dispatch(event: ModelEvent) {
        emitted.tryEmit(event)
    }

    fun post(notice: ProgressNotice) {
        emitted.tryEmit(notice)
        notice.message?.takeIf { it.isNotBlank() }?.let(show)
    }
}

/** Shows a short notice. */
fun interface ToastChannel {
    fun show(message: String)
}

/** A download of a catalog model: its id, the fingerprint of the entry it was asked for from, and where the request came from. */
data class ModelDownloadRequest(val modelId: String, val entryFingerprint: String, val source: String?)

/** Starts a model download; [loadAfterDone] loads the model once it is in place. */
fun interface DownloadLauncher {
    fun invoke(request: ModelDownloadRequest, loadAfterDone: Boolean)
}

/** The chat defaults the image support checks against and sets. */
object ChatDefaults {
    /** The built-in system prompt: the text ImageSupport.snapshotAssistant falls back to for a blank prompt. */
    const val STOCK_SYSTEM_PROMPT: String =
        "你是青禾助手（QHA），一名运行在本机的离线助手。默认使用中文回答，回答要清晰、直接、自然。" +
            "用户要求代码时，必须使用 Markdown 代码块并标注语言，代码块内保留正确换行和缩进。"

    /** Makes [target] the backend chat runs on (the cloud API store's selected backend). */
    fun setRuntimeTarget(store: CloudApiStore, target: ChatBackend) {
        store.setSelectedBackend(target)
    }

    /** Whether [prompt] is the built-in system prompt (surrounding blanks aside). */
    fun isStockSystemPrompt(prompt: String?): Boolean = prompt?.trim() == STOCK_SYSTEM_PROMPT
}

/** Moves an assistant with a built-in system prompt onto the current built-in prompt. */
object PromptMigration {
    @Suppress("UNUSED_PARAMETER")
    fun migrate(assistant: AssistantConfig, settings: app.inference.GenerationParams): AssistantConfig =
        if (ChatDefaults.isStockSystemPrompt(assistant.systemPrompt)) {
            assistant.copy(systemPrompt = ChatDefaults.STOCK_SYSTEM_PROMPT)
        } else {
            assistant
        }
}

/** AssistantConfig's copy with only the system prompt replaced (mask: every bit but systemPrompt's, bit 4). */
internal fun AssistantConfig.copy(systemPrompt: String): AssistantConfig =
    AssistantConfig.copy(
        this, null, null, null, null, systemPrompt, null, null, null, null, false, 0, false, false, null, 0L, 0L,
        0xFFFF and 0x10.inv(),
    )

/** Selects the cloud image model (the cloud API store's selected image model). */
internal fun CloudApiStore.select(modelId: String) {
    setSelectedImageModelId(modelId)
}

/** Saves a cloud config in the cloud API store. */
internal fun CloudApiStore.save(config: CloudApiConfig): Result<Unit> = runCatching { saveConfig(config) }

/**
 * A conversation as the assistant snapshot steps see it: its id, the assistant it is bound to and that
 * assistant's snapshot, whether it was detached from its assistant, when it was made, and its model.
 */
data class Conversation(
    val id: String,
    val assistantId: String? = null,
    val assistantSnapshot: AssistantConversationSnapshot? = null,
    val assistantDetached: Boolean = false,
    val createdAt: Long = 0L,
    val modelId: String? = null,
    val modelName: String? = null,
)

/**
 * The native execution evidence a result and its nativeEffective object must agree on: the profile
 * and shape fields the local image API compares (ImageExecutionEvidence.profileFields and
 * profileShapeFields), each as reported, absent ones as null.
 */
object NativeEvidence {
    fun localExecutionEvidence(json: JSONObject): Map<String, Any?> {
        val fields = (ImageExecutionEvidence.profileFields as List<*>) + (ImageExecutionEvidence.profileShapeFields as List<*>)
        return fields.filterIsInstance<String>().associateWith { field -> json.opt(field)?.takeUnless { it == JSONObject.NULL } }
    }

    /** A result that carries nativeEffective must not report a different value on the two sides for a field both report. */
    fun check(result: JSONObject) {
        val effective = result.optJSONObject("nativeEffective") ?: return
        val flat = localExecutionEvidence(result)
        val native = localExecutionEvidence(effective)
        val conflicting = flat.keys.filter { flat[it] != null && native[it] != null && flat[it].toString() != native[it].toString() }
        require(conflicting.isEmpty()) { "Flat execution evidence conflicts with nativeEffective: $conflicting" }
    }
}

/** The model config side's helpers of the prompt cache stats. */
object ModelConfigSupport {
    /** A prompt cache miss reason as counted: trimmed and lowercased; blank is "unknown" (as the recorder names a missing one). */
    fun normalizeMissReason(key: String): String = key.trim().lowercase(java.util.Locale.ROOT).ifEmpty { "unknown" }
}
