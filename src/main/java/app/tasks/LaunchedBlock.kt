package app.tasks

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.browser.ScriptCoroutine
import app.chat3.ImageSource
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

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

/**
 * The producer of one source of ImportPreviewTask.combineLatest (kotlinx's combine loop): collects
 * flows[index] and sends each value, tagged with its index, to resultChannel; the last source to
 * finish closes the channel, which ends the combining loop.
 */
fun <T> LaunchedBlock(
    flows: Array<out Flow<T>>,
    index: Int,
    nonClosed: AtomicInteger,
    resultChannel: Channel<IndexedValue<Any?>>,
): suspend CoroutineScope.() -> Unit = {
    try {
        flows[index].collect { value -> resultChannel.send(IndexedValue(index, value)) }
    } finally {
        if (nonClosed.decrementAndGet() == 0) {
            resultChannel.close()
        }
    }
}
