package modelcache

import com.ralbetro.mca.ImageSource
import com.ralbetro.mca.ImageWorkerClient
import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord
import java.util.UUID
import runtime.ImageRunner

/**
 * The image runner the hub hands McpRunCoordinator's image constructor (kind 2 over the hub's local
 * image model selector, an app.wiring.ServiceAssembly); the coordinator's generateImage calls
 * generate(). The model runs where the app's local image runs run: on the local image worker
 * ([worker], the container's ImageWorkerClient), under the request handle's id when it is one.
 */
class ModelCacheBinding(
    @JvmField val modelCache: Any?,
    @JvmField val worker: Any?,
    @JvmField val kind: Int,
) : ImageRunner {
    override suspend fun generate(
        model: LocalImageModelRecord?,
        prompt: String,
        options: LocalImageGenerationOptions?,
        requestHandle: Any?,
    ): Any? = (worker as ImageWorkerClient).generate(
        requireNotNull(model) { "No local image model is selected." }, prompt, options ?: DEFAULTS,
        ImageSource(), requestHandle as? String ?: ("api-img-" + UUID.randomUUID()), null,
    )
}

/** Every option at the model's default (the form ChatActionHandler2's cloud recreate builds). */
private val DEFAULTS = LocalImageGenerationOptions(
    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
    0, null, null, null, null, null, 536870911,
)
