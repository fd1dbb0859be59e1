package actions

import androidx.work.WorkInfo
import com.ralbetro.mca.McaChatCoordinator

/**
 * The update ModelCacheCoroutine kind 3 dispatches to the coordinator's store when a model download
 * work ends without success (failed, cancelled, or succeeded with an "error" output). This code
 * holds no body for it, so applying it refuses.
 */
class DownloadFailedUpdate(
    private val coordinator: McaChatCoordinator,
    private val info: WorkInfo,
    private val error: String?,
    @Suppress("UNUSED_PARAMETER") scope: dh.a0_2,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        throw IllegalStateException("DownloadFailedUpdate: no body in this code (work ${info.id}, error $error, $coordinator)")
}
