/*
 * Runs local image generation work and finds on-device models for it. singleStep passes the
 * constructor's values to one ImageGenerationTask and waits for its execute call. secondStep, in
 * the companion, holds the state's generationImageGrantMutex while it commits the UI parameter
 * snapshot and then asks ReferenceUris to release URIs that are no longer referenced. To other
 * holders of that mutex, the two actions act as one step. fourthStep first looks for an already
 * registered candidate whose QAIRT cache is complete. Only when none qualifies does it import the
 * bundle directory through a LOCALFS pull and look up the candidates again.
 */
package com.ralbetro.mca

import android.content.Context
import com.jalvimex.sdk.ModelManagerWrapper
import com.jalvimex.sdk.bean.HubSource
import com.jalvimex.sdk.bean.ModelPaths
import com.jalvimex.sdk.bean.ModelPullInput
import com.jalvimex.sdk.bean.ModelType
import com.jalvimex.sdk.bean.RuntimeIdValue
import app.chat3.ImageGenerationState
import app.chat3.ImageGenerationUiParameterSnapshot
import app.chat3.ReferenceUris
import java.io.File
import java.util.Locale
import kotlinx.coroutines.sync.Mutex
import app.inference.PullEventCollector as PullProgressCollector
import app.inference.PreparedJalviMexModel as ResolvedLocalModel
import modelcache.QairtCacheInspector
import org.json.JSONObject
import app.service.AppServiceHub

/**
 * Holds one generation request's inputs for singleStep. fourthStep uses none of them and works
 * only from its arguments and the ModelManagerWrapper singleton.
 */
internal class LocalModelImportCoroutine(
    private val host: AppServiceHub,
    private val cacheKey: String,
    private val provider: ImageBackend?,
    private val settings: LocalImageModelRecord?,
    private val config: CloudApiConfig,
    private val model: ImageGenerationJobSpec?,
    private val sources: ChatRequest?,
    private val importName: String,
    private val variant: GenerationVariant,
    private val extra: String,
    private val target: GenerationTarget
) {
    suspend fun singleStep() {
        // Builds a new task on each call from the stored values and casts host.service to
        // AppService. The cast throws ClassCastException if the hub holds another service type,
        // and the last argument is always null.
        ImageGenerationTask(
            this.model,
            this.host.service as AppService,
            this.provider,
            this.settings,
            this.cacheKey,
            this.target,
            this.sources,
            this.variant,
            this.config,
            this.extra,
            this.importName,
            null
        ).execute()
    }

    /** Writes the image page's form snapshot under "model:" + the model id (ImageGenerationPage.syncEffects calls it). */
    companion object {
    @JvmStatic
    suspend fun secondStep(
        requestContext: ImageGenerationState,
        parametersKey: String,
        parameters: ImageGenerationUiParameterSnapshot,
        previousChoices: Set<String>,
        previousChoiceLabels: Map<String, Long>
    ) {
        val valueOrNull: Mutex = requestContext.generationImageGrantMutex
        // Locks without an owner token. The finally block unlocks even if the commit check or the
        // URI release throws, so a failure here does not leave the mutex held.
        valueOrNull.lock(null)
        try {
            // commit() writes synchronously and returns false on failure. check turns that false
            // into an IllegalStateException before any URI is released, so references are dropped
            // only after the new snapshot has been stored.
            val committed = requestContext.preferences.edit()
                .putString("model:" + parametersKey, parameters.toJson().toString())
                .commit()
            check(committed) { "Unable to persist image generation UI parameters." }
            val applicationContext: Context = requestContext.context.applicationContext
            val preferences = requestContext.preferences
            val supportGeneratedImages = requestContext.loraChoices
            val ultraFixEnabled = !requestContext.releaseGrantsWhenIdle
            val keepAlive = requestContext.releaseGenerationImageGrantsIfCoordinatorIdle
            val imageExtensionRequirement = requestContext.selectedUpscalers
            val imageTokenLimit = requestContext.textualInversionChoices
            // Runs only after a successful commit. The caller's previous choices and their labels
            // are passed unchanged alongside the state's current collections.
            ReferenceUris.releaseUnreferencedUris(applicationContext, preferences, supportGeneratedImages, ultraFixEnabled, keepAlive, imageExtensionRequirement, imageTokenLimit, previousChoices, previousChoiceLabels)
        } finally {
            valueOrNull.unlock(null)
        }
    }
    }

    /**
     * Returns the first candidate, in list order, that resolves to a registered, non-empty model
     * file with a complete QAIRT cache. The result always carries the modelType argument, not the
     * registered type. importName may be null only if such a candidate exists before the import,
     * because otherwise the !! below throws NullPointerException.
     */
    suspend fun fourthStep(
        modelPaths: List<String>,
        modelType: ModelType,
        importName: String?,
        bundleDir: File
    ): ResolvedLocalModel {
        val manager = ModelManagerWrapper.INSTANCE
        // Reuse an already registered model whose QAIRT cache is complete; drop incomplete ones.
        for (candidate in modelPaths) {
            // Lookup failures are swallowed here, so an unregistered candidate falls through to
            // the next one.
            val paths: ModelPaths? = runCatching { manager.getPaths(candidate) }.getOrNull()
            // The path counts only if it is non-blank and names an existing regular file longer
            // than zero bytes. A directory or an empty file causes the candidate to be skipped.
            val modelFile = paths?.model_path
                ?.takeIf { it.isNotBlank() }
                ?.let(::File)
                ?.takeIf { it.isFile && it.length() > 0L }
            if (paths != null && modelFile != null) {
                // The cache is inspected in the model file's parent directory. A file with no
                // parent throws instead of being skipped.
                val bundleReadiness = QairtCacheInspector.inspect(
                    modelFile.parentFile ?: throw IllegalArgumentException("JalviMex QAIRT cache model has no parent directory.")
                )
                if (!bundleReadiness.isComplete()) {
                    // Unregisters the incomplete candidate so that the import below can register
                    // it again. A failed removal is ignored, and the loop moves on.
                    val removeResult = runCatching { manager.remove(candidate) }.getOrNull()
                    JSONObject()
                        .put("candidate", candidate)
                        .put("modelPath", modelFile.absolutePath)
                        .put("removeResult", removeResult)
                        .put("diagnostic", bundleReadiness.diagnostic())
                    continue
                }
                val registeredName = paths.model_name?.takeIf { it.isNotBlank() } ?: candidate
                JSONObject()
                    .put("candidate", candidate)
                    .put("registeredName", registeredName)
                    .put("registeredModelType", paths.model_type.name.lowercase(Locale.ROOT))
                    .put("effectiveModelType", modelType.name.lowercase(Locale.ROOT))
                    .put("modelPath", modelFile.absolutePath)
                // Blank optional paths become null, and the runtime id falls back to the QAIRT
                // value and then to an empty string. Example: runtime_id "" and tokenizer_path ""
                // yield the QAIRT runtime id and a null tokenizer.
                return ResolvedLocalModel(
                    registeredName,
                    modelFile.absolutePath,
                    paths.tokenizer_path?.takeIf { it.isNotBlank() },
                    paths.runtime_id?.takeIf { it.isNotBlank() } ?: RuntimeIdValue.QAIRT.value ?: "",
                    modelType,
                    paths.mmproj_path?.takeIf { it.isNotBlank() }
                )
            }
        }

        JSONObject()
            .put("importName", importName)
            .put("bundleDir", bundleDir.absolutePath)
            .put("modelType", modelType.name.lowercase(Locale.ROOT))
        // Reached only when no candidate qualified, which includes an empty modelPaths. The pull
        // reads from bundleDir, and importName fills both the first and the seventh field. collect
        // suspends until the flow ends, and any exception from the flow propagates to the caller.
        manager.pullFlow(
            ModelPullInput(
                importName!!,
                "w4a16",
                HubSource.LOCALFS,
                bundleDir.absolutePath,
                null,
                null,
                importName,
                modelType
            )
        ).collect(PullProgressCollector.INSTANCE)

        // After the import, the model must be registered with a complete QAIRT cache.
        JSONObject()
        // Holds only the most recent getPaths failure. A candidate that returns null paths or an
        // unusable file without throwing leaves it unchanged.
        var lastError: Throwable? = null
        for (candidate in modelPaths) {
            JSONObject().put("candidate", candidate)
            val result = runCatching { manager.getPaths(candidate) }
            result.exceptionOrNull()?.let { error ->
                lastError = error
                JSONObject().put("candidate", candidate).put("error", error.message ?: "")
            }
            val paths: ModelPaths? = result.getOrNull()
            val modelFile = paths?.model_path
                ?.takeIf { it.isNotBlank() }
                ?.let(::File)
                ?.takeIf { it.isFile && it.length() > 0L }
            if (paths != null && modelFile != null) {
                val bundleReadiness = QairtCacheInspector.inspect(
                    modelFile.parentFile ?: throw IllegalArgumentException("JalviMex QAIRT cache model has no parent directory.")
                )
                // Unlike the first pass, an incomplete cache after the import is fatal. The
                // candidate is removed, with any removal failure ignored, and the method throws an
                // IllegalStateException that carries the inspector's diagnostic.
                if (!bundleReadiness.isComplete()) {
                    val removeResult = runCatching { manager.remove(candidate) }.getOrNull()
                    JSONObject()
                        .put("candidate", candidate)
                        .put("modelPath", modelFile.absolutePath)
                        .put("removeResult", removeResult)
                        .put("diagnostic", bundleReadiness.diagnostic())
                    throw IllegalStateException("JalviMex LOCALFS import produced an incomplete QAIRT cache: " + bundleReadiness.diagnostic())
                }
                JSONObject()
                    .put("candidate", candidate)
                    .put("modelName", paths.model_name ?: "")
                    .put("modelPath", modelFile.absolutePath)
                    .put("tokenizerPath", paths.tokenizer_path ?: "")
                    .put("runtimeId", paths.runtime_id ?: "")
                    .put("modelType", paths.model_type.name.lowercase(Locale.ROOT))
                    .put("mmprojPath", paths.mmproj_path ?: "")
                // A registered type that differs from modelType does not stop the return, and the
                // requested modelType still goes into the result.
                if (paths.model_type != modelType) {
                    JSONObject()
                        .put("candidate", candidate)
                        .put("registeredModelType", paths.model_type.name.lowercase(Locale.ROOT))
                        .put("effectiveModelType", modelType.name.lowercase(Locale.ROOT))
                }
                return ResolvedLocalModel(
                    paths.model_name?.takeIf { it.isNotBlank() } ?: candidate,
                    modelFile.absolutePath,
                    paths.tokenizer_path?.takeIf { it.isNotBlank() },
                    paths.runtime_id?.takeIf { it.isNotBlank() } ?: RuntimeIdValue.QAIRT.value ?: "",
                    modelType,
                    paths.mmproj_path?.takeIf { it.isNotBlank() }
                )
            }
        }
        // Example: candidates [a, b], where b's lookup threw "missing", give "Tried a, b:
        // missing". With no lookup error the message ends after the list, and an empty modelPaths
        // leaves it ending at "Tried ".
        val tried = modelPaths.joinToString(", ")
        val reason = lastError?.message?.let { ": $it" } ?: ""
        throw IllegalStateException("JalviMex LOCALFS import did not expose model paths. Tried " + tried + reason)
    }

}
