package app.model.download

import video.model.ModelAssetState
import video.model.ModelStatus
import video.model.VideoModelAssetComponentState

/**
 * Kotlin copy of the video model download state rows (the Java classes keep only their mask
 * copy$default / copyWithFlags forms): the flags and detail of one component row, as the video
 * model downloader updates them after each check and download.
 */
fun VideoModelAssetComponentState.copy(
    present: Boolean = this.present,
    verified: Boolean = this.verified,
    detail: String? = this.detail,
): VideoModelAssetComponentState =
    VideoModelAssetComponentState(role, label, relativePath, expectedBytes, present, verified, detail)

/** Copy of the whole bundle state; totalBytes stays unless given. */
fun ModelAssetState.copy(
    phase: ModelStatus = this.phase,
    components: List<VideoModelAssetComponentState> = this.components,
    downloadedBytes: Long = this.downloadedBytes,
    totalBytes: Long = this.totalBytes,
    message: String? = this.message,
    errorCode: String? = this.errorCode,
): ModelAssetState = ModelAssetState(phase, components, downloadedBytes, totalBytes, message, errorCode)
