package actions

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.chat3.ErrorMessages
import app.chat3.ImageSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

/**
 * The step LocalChatWorkerCoroutine's kind 3 launches after it set the busy flag and cleared the
 * error (worked out from that caller and ImportPreviewTask.renderImage, which stores a bitmap the
 * same way): the bitmap goes to its destination on the IO dispatcher, which gives the stored
 * image's path; the path is handed to select and the screen is asked to open the studio. A failure
 * shows its message; the busy flag is cleared at the end.
 */
class ImageGenerationTask(
    private val select: (Any?) -> Any?,
    private val bitmap: Bitmap,
    private val destination: ImageSource,
    private val openStudio: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val busy: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val path = withContext(Dispatchers.IO) { destination.fromBitmap(bitmap) }
            select(path)
            openStudio.value = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = ErrorMessages.describe(e, e.javaClass.simpleName)
        } finally {
            busy.value = false
        }
    }
}
