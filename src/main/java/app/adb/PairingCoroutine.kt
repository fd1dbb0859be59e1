package app.adb

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import app.chat3.ImageAssetUiItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A merged suspend block the app launches under this name, chosen by [kind]; the first commit holds
 * its callers, not the class. Worked out so far: kind 10 (GenerationTask kind 0, the image details'
 * first text action, shown only while the image has parameters to share) puts the image's parameter
 * JSON on the clipboard. The message its MessageLauncher capture would show is not in the first
 * commit, so none is shown. Kind 12 (ActionCallback kind 24: app.agent.ui.ScreenComposables' text
 * dialog, its 复制 button) puts the dialog's text on the clipboard the same way; kind 9 (ActionCallback 17, a chat
 * source card's copy button) its link, with the notice '链接已复制'. The other kinds - 7 (ActionCallback: the clipboard, a pairing code and
 * a state), 14 (PairingViewModel: an intent), 15
 * (PairingViewModel: the notice and the ready state) - are not worked out yet: such a block fails
 * when it runs, naming its kind. Kind 13 (DshSessionViewModel.handleIntent, the state already marked busy) runs
 * the console command through the repository, shows the answer's message as the console's notice (a retryable
 * failure without one its code) and reloads the console, whose new ready state is no longer busy.
 */
class PairingCoroutine(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The two-capture form (kinds 13 and 14). */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) :
        this(first, second, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val clipboard = first as Clipboard
                val item = second as ImageAssetUiItem
                clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(null, item.parameterShareJson)))
            }
            12 -> {
                val clipboard = first as Clipboard
                val text = second as String
                clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(null, text)))
            }
            9 -> {
                // ActionCallback 17: the source card's copy button (app.agent.ui2.ComposeLambda). READING: it copies
                // the card's link (the one line the card always draws) and tells so with the first commit's notice
                // for a copied link (AboutStarGuideActions: '链接已复制').
                val clipboard = first as Clipboard
                val source = second as app.inference.ChatSourceReference
                clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(null, source.link)))
                (third as app.callbacks.UnaryFunction).invoke("链接已复制")
            }
            13 -> {
                val viewModel = first as app.download.DshSessionViewModel
                val message = when (val result = viewModel.repository.handleCommand(second as app.console.Command)) {
                    is app.console.CommandSucceeded -> result.message
                    is app.console.RejectedWithMessage -> result.message
                    is app.console.RetryableFailure -> result.message ?: result.code
                    else -> null
                }
                if (message != null) {
                    viewModel.emitMessage(message)
                }
                viewModel.refresh(false)
            }
            else -> throw UnsupportedOperationException("PairingCoroutine kind $kind has no body yet")
        }
    }
}
