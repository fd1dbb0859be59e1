package imagemodel

import com.ralbetro.mca.ImageGenerationSupportKt
import com.ralbetro.mca.OfflinePromptTranslationRequest
import com.ralbetro.mca.OfflineTranslationBackend
import com.ralbetro.mca.PromptFallback
import com.ralbetro.mca.TranslatedPrompt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The local image model host as TwoArgFunctionReference reaches it: kind 13 (the textual inversion import: a picked
 * file and its trigger) reads its [store] (the LoRA / textual inversion library's slice store, LocalImageAdapterFields,
 * which the import notices update) and [importState], and hands [inversions] (the textual inversion store) to the
 * import (ImportModelTask kind 18); kinds 17 / 18 (the image prompt's and
 * negative prompt's translation, ChatImageActions.onTranslateImagePrompt / onTranslateImageNegativePrompt, a
 * suspend (String) -> String as SuspendTask kind 11 calls it) translate through it.
 * [translator] is the offline prompt translation (OfflinePromptTranslationRequest -> TranslatedPrompt or
 * PromptFallback, as ChatRequestHandler.translateOffline answers it); null when the owner has none wired.
 */
class ImageModelHost(
    @JvmField val store: Any?,
    @JvmField val inversions: com.ralbetro.mca.TextualInversionStore? = null,
    private val translator: (suspend (OfflinePromptTranslationRequest) -> OfflineTranslationBackend)? = null,
) {
    /**
     * Whether imports are locked now (the textual inversion library is still loading) and whether one is running, as
     * the library's slice holds them; neither without such a slice.
     */
    fun importState(): ModelImportState {
        val fields = (store as? com.ralbetro.mca.UiStore)?.state?.current<Any?>() as? com.ralbetro.mca.LocalImageAdapterFields
            ?: return ModelImportState(locked = false, importing = false)
        return ModelImportState(fields.snapshot.localImageTextualInversionLoading, fields.localImageTextualInversionImporting)
    }

    /** The offline translation of [request]; without a translator, no local translation model can be verified. */
    suspend fun translate(request: OfflinePromptTranslationRequest): OfflineTranslationBackend {
        val translate = translator
            // OfflinePromptTranslator's own message for a missing engine (BUNDLE_UNAVAILABLE).
            ?: throw IllegalStateException("\u6ca1\u6709\u53ef\u6838\u9a8c\u7684\u672c\u5730\u7ffb\u8bd1\u6a21\u578b\uff0c\u5df2\u4fdd\u7559\u539f\u59cb\u63d0\u793a\u8bcd\u3002")
        return translate(request)
    }
}

/** The import state kind 13 checks: locked refuses with a notice, importing ignores a second pick. */
class ModelImportState(@JvmField val locked: Boolean, @JvmField val importing: Boolean)

/**
 * The translation of one image prompt, run by TwoArgFunctionReference 17 (label 正向提示词, the prompt) and 18 (label
 * 负面提示词, the negative prompt) on the default dispatcher: a prompt without Han text is already what the image
 * model takes and comes back as it is; else the prompt goes to the offline translation as the request's source text
 * (the form SupportUtils.buildOfflineTranslationRequest gives a prompt translated alone: mask 30, no negative prompt),
 * and the translated text is the answer. A fallback fails with its own message, which the caller shows (SuspendTask
 * kind 11 keeps the original prompt then). The label names the prompt in a failure that carries no message.
 */
class PromptPrefetch(
    private val prompt: String,
    private val host: ImageModelHost,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        if (!ImageGenerationSupportKt.containsSpecialCodePoint(prompt)) {
            return prompt
        }
        val request = OfflinePromptTranslationRequest(30, prompt, null)
        return when (val result = host.translate(request)) {
            is TranslatedPrompt -> result.translatedPrompt
            is PromptFallback -> throw IllegalStateException(result.message ?: "PromptPrefetch: $label")
            else -> throw IllegalStateException("PromptPrefetch: $label")
        }
    }
}
