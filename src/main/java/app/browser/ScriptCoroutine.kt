/*
 * Runs prompt translation as a launchable suspend block and collects companion helpers for browser
 * scrolling, flow merging, chat scroll restore and image cropping. invoke passes its constructor
 * values to submitTranslation, which writes UI state only while the controller's generation still
 * matches the one captured at launch. scroll turns a ReadResult ordinal into a window.scrollBy
 * amount and parses the page's reply into a ScrollPosition. collectFlow shares one AtomicInteger
 * across collectors so the channel closes once. restoreTail resets ScrollController state before
 * it starts observing screen state.
 */
package app.browser

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.agent.ui2.StateSnapshotSupplier
import app.chat3.ChatScrollIntentState
import app.chat3.ChatUiState
import app.chat3.ErrorMessages
import app.chat3.ImageFailure
import app.chat3.ImageSource
import app.chat3.NormalizedImageRect
import app.chat3.PromptSubmitController
import app.chat3.ReadyState
import app.chat3.ChatScrollRequestKind as ScrollCommand
import app.chat3.ScrollController
import app.runtime3.StringFormatter
import app.tasks.Formatter
import app.browser.BrowserTab2
import y.p_2 as VScreenState
import com.ralbetro.mca.StateCollector
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * The translator is typed Any? and is cast to a suspend (String) -> String only when invoke runs,
 * so a value of another type fails there and not at construction.
 */
class ScriptCoroutine(
    private val translator: Any?,
    private val prompt: String,
    private val controller: PromptSubmitController,
    private val generation: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The block PromptSubmitController launches (kind 4, its only kind): submitTranslation with the translator,
     * prompt, controller and generation it was built with. The completion it is built with is unused.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        submitTranslation(translator as suspend (String) -> String, prompt, controller, generation)
        return Unit
    }

    companion object {
    /**
     * Maps ordinal 0 to a positive step and 1 to the step combined with "-", both clamped to
     * 1..20000 first (step 50000 gives 20000, step 0 gives 1); 2 and 3 use ±999999 to reach the
     * top or bottom; any other ordinal throws.
     */
    suspend fun scroll(
        action: BrowserTab2,
        tab: String,
        matches: ReadResult,
        step: Int
    ): ScrollPosition {
        val amount: String
        // A tab id missing from the session map counts as a closed tab.
        val session = (action.tabs as java.util.concurrent.ConcurrentHashMap<String, BrowserSession>)[tab]
            ?: throw BrowserTab2.closedError(action)
        val ordinal = matches.ordinal
        if (ordinal == 0) {
            amount = step.coerceIn(1, 20000).toString()
        } else if (ordinal == 1) {
            amount = Formatter.concat(step.coerceIn(1, 20000), "-")
        } else if (ordinal == 2) {
            amount = "-999999"
        } else {
            if (ordinal != 3) {
                throw androidx.media3.exoplayer.q0(false)
            }
            amount = "999999"
        }
        // The script returns null if scrolling throws, and uses ||0 so missing page metrics come
        // back as 0 instead of undefined.
        val result = action.evaluateScript(session, StringFormatter.concat("(function(){try{window.scrollBy(0,", amount, ");return JSON.stringify({scrollY:window.scrollY||0,innerHeight:window.innerHeight||0,docHeight:(document.documentElement&&document.documentElement.scrollHeight)||0});}catch(e){return null;}})()")) as String?
        if (result == null) {
            throw BrowserException(BrowserErrorCode.SCRIPT_FAILED, "scroll script failed")
        }
        val json = JSONObject(result)
        // optInt defaults keep a partial JSON reply from throwing; absent fields become 0.
        return ScrollPosition(json.optInt("scrollY", 0), json.optInt("innerHeight", 0), json.optInt("docHeight", 0))
    }

    // Collects one of the source flows; the last finishing collector closes the channel.
    suspend fun collectFlow(flows: Array<Flow<Any?>>, index: Int, remaining: AtomicInteger, channel: SendChannel<*>) {
        try {
            flows[index].collect(hh.m_2(channel, index))
        } finally {
            // Runs in finally, so a collector that fails or is cancelled still counts down; with
            // three flows, the third to end closes the channel.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

    suspend fun restoreTail(scrollController: ScrollController, chatUiState: ChatUiState, index: Int, vScreenState: VScreenState) {
        val conversationId = chatUiState.activeConversationId
        // Resets only when no scroll is pending or the active conversation changed, so repeated
        // calls for the same conversation send RestoreTail once.
        if (!scrollController.hasPendingScroll || conversationId != scrollController.tag) {
            scrollController.hasPendingScroll = true
            scrollController.tag = conversationId
            // Bumping lastTimestamp marks a new restore episode for ScrollController.
            scrollController.lastTimestamp += 1L
            scrollController.scrollState = ChatScrollIntentState()
            scrollController.isLoading = false
            scrollController.flingJob?.cancel(null)
            scrollController.sendCommand(ScrollCommand.RestoreTail, index)
        }
        // Observation starts even when the reset above was skipped.
        gh.r0_2.j(snapshotFlow(StateSnapshotSupplier(vScreenState, 5))).collect(StateCollector(scrollController, 8))
    }

    fun cropBitmap(rectState: MutableState<*>, bitmap: Bitmap, minWidth: Int, minHeight: Int, source: ImageSource): Any? {
        val sourceRect = rectState.value as NormalizedImageRect
        // A null crop rect, produced for the given bitmap size and minimums, makes the method
        // throw IllegalStateException instead of cropping.
        val cropRect = ErrorMessages.toCropRect(sourceRect, bitmap.width, bitmap.height, minWidth, minHeight)
        if (cropRect == null) {
            throw IllegalStateException("\u88c1\u526a\u533a\u57df\u592a\u5c0f\u3002")
        }
        val cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width, cropRect.height)
        try {
            return source.fromBitmap(cropped)
        } finally {
            // Bitmap.createBitmap can return the source bitmap itself for a full-size crop, so
            // only a distinct copy is recycled, and only after fromBitmap returns.
            if (cropped !== bitmap) {
                cropped.recycle()
            }
        }
    }

    suspend fun submitTranslation(translator: suspend (String) -> String, prompt: String, controller: PromptSubmitController, generation: Int) {
        try {
            val translated = translator(prompt)
            // A newer submission bumps controller.generation, so a stale translation finishing
            // late never overwrites newer UI state.
            if (controller.generation == generation) {
                controller.setUiState(ReadyState(prompt, translated))
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown instead of being shown as a failure; the finally block
            // still runs.
            throw cancellationException
        } catch (exception: Exception) {
            if (controller.generation == generation) {
                val message = exception.message
                // A null or blank exception message is replaced by a fixed fallback text, and the
                // prompt is kept in the failure state.
                controller.setUiState(ImageFailure(prompt, if (message == null || message.isBlank()) "Hy-MT2 \u7ffb\u8bd1\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff1b\u539f\u63d0\u793a\u8bcd\u5df2\u4fdd\u7559\u3002" else message))
            }
        } finally {
            // Clears the job and signals false only for the current generation, so a stale finish
            // does not reset a newer submission's job.
            if (controller.generation == generation) {
                controller.job = null
                controller.callback.invoke(false)
            }
        }
    }
}
}
