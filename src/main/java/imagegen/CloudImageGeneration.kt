package imagegen

import com.ralbetro.mca.CloudApiStore
import com.ralbetro.mca.CloudImageRequest
import com.ralbetro.mca.CloudImageResult
import com.ralbetro.mca.CloudModelRecord
import com.ralbetro.mca.DecodeContext
import com.ralbetro.mca.GeneratedImage
import com.ralbetro.mca.ImageApiClient
import com.ralbetro.mca.ImageAssets
import com.ralbetro.mca.CloudImageGenerator
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/*
 * A chat image request to a cloud image model, as ChatWorkerUtils.submitImageGeneration makes it:
 * where the image goes (the image library, an assistant, a chat session), the request, and its
 * outcome. The cloud call is CloudImageGenerator.generateImages over the image model's
 * cloud record (CloudApiStore); the image is written into the client's image directory
 * (ImageAssets.writeGeneratedImage) and given back by its file name.
 */

/** Where a generated image goes. */
enum class ImageTarget {
    LIBRARY,
    ASSISTANT,
    SESSION,
}

/** Which assistant or chat session the image is for (null when the target has none). */
data class ImageTargetRef(
    val sessionId: String?,
    val assistantId: String?,
)

/** Receives a request's progress (0..1) for its target. */
fun interface ImageProgressSink {
    fun report(
        targetRef: ImageTargetRef,
        progress: Float,
    )
}

/** One chat image request. */
data class ImageGenerationRequest(
    val prompt: String,
    val target: ImageTarget,
    val targetRef: ImageTargetRef,
    val modelId: String,
    val negativePrompt: String?,
    val hasSession: Boolean,
    val targetAvailable: Boolean,
    val onProgress: (Float) -> Unit,
)

/** How a request ended: an image, a submission that finishes elsewhere, or a failure. */
sealed class ImageGenerationResult {
    data class Completed(val image: GeneratedImage) : ImageGenerationResult()

    data class Submitted(val clearInput: Boolean, val message: String) : ImageGenerationResult()

    data class Failed(val message: String) : ImageGenerationResult()
}

/** The cloud image client: the image API, the store of cloud model records, and where images are written. */
class CloudImageClient(
    val api: ImageApiClient,
    val cloudApiStore: CloudApiStore,
    val imageDirectory: File,
)

/**
 * Runs the request against its cloud image model: one image, written to the client's image
 * directory. A target that no longer exists, a model that is not a configured image model and a
 * provider failure end as Failed with the reason; cancellation is rethrown.
 */
suspend fun generateImage(
    client: CloudImageClient,
    request: ImageGenerationRequest,
): ImageGenerationResult {
    if (!request.targetAvailable) {
        return ImageGenerationResult.Failed("\u751f\u56fe\u76ee\u6807\u5df2\u4e0d\u5b58\u5728\u3002")
    }
    val record =
        client.cloudApiStore.loadModels().filterIsInstance<CloudModelRecord>().firstOrNull {
            it.id == request.modelId && it.kind == DecodeContext.IMAGE
        } ?: return ImageGenerationResult.Failed("\u672a\u627e\u5230\u4e91\u7aef\u751f\u56fe\u6a21\u578b\uff1a" + request.modelId)
    if (!record.isConfigured()) {
        return ImageGenerationResult.Failed("\u4e91\u7aef\u751f\u56fe\u6a21\u578b\u5c1a\u672a\u914d\u7f6e\u5b8c\u6574\uff1a" + record.displayName)
    }
    request.onProgress(0.0f)
    return try {
        // The record's image form: its model name as the image model.
        val config = record.toSummaryConfig()
        val batch =
            coroutineScope {
                with(CloudImageGenerator) {
                    generateImages(config, client.api, CloudImageRequest(1, request.prompt, request.negativePrompt, null))
                }
            }
        val output =
            batch.outputs.firstOrNull() as CloudImageResult?
                ?: return ImageGenerationResult.Failed("\u751f\u56fe\u63a5\u53e3\u6ca1\u6709\u8fd4\u56de\u56fe\u7247\u3002")
        val file = ImageAssets.writeGeneratedImage(client.imageDirectory, "cloud-" + UUID.randomUUID() + ".png", output.bytes)
        request.onProgress(1.0f)
        ImageGenerationResult.Completed(GeneratedImage(file.name))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ImageGenerationResult.Failed(e.message ?: e.javaClass.simpleName)
    }
}
