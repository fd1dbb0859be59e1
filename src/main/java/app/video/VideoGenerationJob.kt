package app.video

import app.localapi.VideoGenerationRequest
import app.localapi.ConfigProvider
import workflow.ClientSession

/**
 * One local API video generation (LoopbackHttp.handleVideoGeneration builds it from the request id
 * and the parsed request and awaits it while the client's socket is bridged). [awaitResult] hands the
 * request to the attached video [runtime] and answers its response JSON; null when no runtime is
 * attached (the caller answers 503 video_runtime_unavailable). A runtime failure reaches the caller
 * as thrown (VideoProviderException carries its status). Running jobs are counted in
 * ConfigProvider.videoJobs, which ConfigProvider.admission reports busy from.
 */
class VideoGenerationJob(
    val requestId: String,
    val generation: VideoGenerationRequest,
) : ClientSession {
    override suspend fun awaitResult(): Any? {
        val attached = runtime ?: return null
        ConfigProvider.videoJobs.incrementAndGet()
        try {
            return attached(requestId, generation)
        } finally {
            ConfigProvider.videoJobs.decrementAndGet()
        }
    }

    companion object {
        /** The local video runtime: request id and request in, response JSON out (the owning view model's VideoRunService.generate). */
        @Volatile
        var runtime: (suspend (String, VideoGenerationRequest) -> String?)? = null
    }
}
