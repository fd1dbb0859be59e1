/* Runs one local image generation (McpRunCoordinator.generateImage: generate(model, prompt, options, null)). */
package runtime

import com.ralbetro.mca.LocalImageGenerationOptions
import com.ralbetro.mca.LocalImageModelRecord

interface ImageRunner {
    suspend fun generate(
        model: LocalImageModelRecord?,
        prompt: String,
        options: LocalImageGenerationOptions?,
        requestHandle: Any?,
    ): Any?
}
