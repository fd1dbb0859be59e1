package modelcache

import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import runtime.ImageRunner

/**
 * The image runner the hub hands McpRunCoordinator's image constructor (kind 2 over the hub's local
 * image model selector, an app.wiring.ServiceAssembly); the coordinator's generateImage calls
 * generate(). The selector has no generation of its own and no caller says which runtime runs it,
 * so generate refuses, naming itself.
 */
class ModelCacheBinding(
    @JvmField val modelCache: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : ImageRunner {
    override suspend fun generate(
        model: LocalImageModelRecord?,
        prompt: String,
        options: LocalImageGenerationOptions?,
        requestHandle: Any?,
    ): Any? = throw UnsupportedOperationException("ModelCacheBinding kind $kind: the runtime that generates is not named by its callers")
}
