package app.tasks

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.browser.ScriptCoroutine
import app.chat3.ImageSource
import kotlinx.coroutines.CoroutineScope

/**
 * The crop step ImportPreviewTask.renderImage runs on the IO dispatcher: crops [bitmap] to the
 * selection in [cropState] (at least minWidth x minHeight pixels) and hands the copy to [transform],
 * giving the stored image's path (ScriptCoroutine.cropBitmap does the work).
 */
class LaunchedBlock(
    private val bitmap: Bitmap,
    private val minWidth: Int,
    private val minHeight: Int,
    private val transform: ImageSource,
    private val cropState: MutableState<*>,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        ScriptCoroutine.cropBitmap(cropState, bitmap, minWidth, minHeight, transform) as String
}
