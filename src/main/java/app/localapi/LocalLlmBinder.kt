package app.localapi

import android.os.Binder
import app.callbacks.ValueSupplier
import com.ralbetro.api.local.LocalLlmService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localapi.LocalApiRegistry

/**
 * The binder LocalLlmService hands to the clients that bind it in the app's process: the local API's LLM calls
 * without HTTP, over the handlers the owning view model registered (LocalApiRegistry, as the HTTP listener answers
 * GET /v1/models and POST /v1/chat/completions). A completion runs on the service's scope, so it ends with the service.
 */
class LocalLlmBinder(@JvmField val service: LocalLlmService) : Binder() {
    /** The model list (ApiModelsTask kind 2's JSON); null while no view model has registered the local API. */
    fun listModels(): String? = (LocalApiRegistry.routes["models"] as ValueSupplier<*>?)?.call() as String?

    /**
     * A chat completion: the request body read as the HTTP route reads it (RequestSupport.parseChatRequest over the
     * runtime's parameters), run on the registered chat runtime; each of its ChatEvents (Chunk, Done, ErrorReport, ...)
     * goes to onEvent. A body the parse refuses throws IllegalArgumentException with its message; no runtime, IllegalStateException.
     */
    fun chat(requestJson: String, onEvent: (Any?) -> Unit): Job {
        val base = CacheEntry.generationParams.b() as app.inference.GenerationParams
        val request = when (val bound = RequestSupport.parseChatRequest(0, requestJson, base)) {
            is ModelBound -> bound.request
            is ModelBindFailed -> throw IllegalArgumentException(bound.error.message)
            else -> throw IllegalArgumentException("Invalid chat request.")
        }
        @Suppress("UNCHECKED_CAST")
        val runtime = LocalApiRegistry.routes["chat"] as de.k_2<Any?, Any?>?
            ?: throw IllegalStateException("MCA engine is not attached.")
        @Suppress("UNCHECKED_CAST")
        val events = runtime.invoke(request) as kotlinx.coroutines.flow.Flow<Any?>
        return service.scope.launch { events.collect { onEvent(it) } }
    }
}
