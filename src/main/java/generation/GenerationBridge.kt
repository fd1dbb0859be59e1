/*
 * The local generation runtimes, as MultiStepContinuation cases 24 and 25 hand a request to them: the video
 * handler is the one app.video.VideoGenerationJob runs (request id and request in, response JSON out); an image
 * handler of the same shape is attached by nothing in the tree yet, so it stays null.
 */
package generation

import app.localapi.VideoGenerationRequest
import app.video.VideoGenerationJob
import com.ralbetro.mca.ImageGenerationRequest

class GenerationBridge private constructor() {
    /** The local image runtime: request id and request in, response JSON out; null while none is attached. */
    @Volatile
    var imageHandler: (suspend (String, ImageGenerationRequest) -> String?)? = null

    /** The local video runtime VideoGenerationJob uses; null while none is attached. */
    val videoHandler: (suspend (String, VideoGenerationRequest) -> String?)?
        get() = VideoGenerationJob.runtime

    companion object {
        private val shared = GenerationBridge()

        @JvmStatic
        fun instance(): GenerationBridge = shared
    }
}
