package app.bridge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.browser.BrowserConnection
import com.ralbetro.core.dsh.browser.DshBrowserService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * One browser call to the `:browser` service (worked out from BrowserConnection.call and
 * DshBrowserService): sends [request] as a MSG_CALL under the id [tag] with a reply Messenger and
 * returns the service's result text. When the caller gives up (its timeout cancels this), a
 * MSG_CANCEL with the same id stops the call in the service.
 */
class ConfigurationPathProvider(
    private val connection: BrowserConnection,
    private val messenger: Messenger,
    private val tag: String,
    private val request: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String = suspendCancellableCoroutine { continuation ->
        val replies = Messenger(Handler(Looper.getMainLooper()) { reply ->
            val result = reply.data?.getString(DshBrowserService.KEY_RESULT)
            if (result != null && continuation.isActive) continuation.resume(result)
            true
        })
        val call = Message.obtain(null, DshBrowserService.MSG_CALL).apply {
            data = Bundle().apply {
                putString(DshBrowserService.KEY_BODY, request)
                putString(DshBrowserService.KEY_REQUEST_ID, tag)
            }
            replyTo = replies
        }
        continuation.invokeOnCancellation {
            val cancel = Message.obtain(null, DshBrowserService.MSG_CANCEL).apply {
                data = Bundle().apply { putString(DshBrowserService.KEY_REQUEST_ID, tag) }
            }
            runCatching { messenger.send(cancel) }
        }
        try {
            messenger.send(call)
        } catch (e: android.os.RemoteException) {
            // The service died: the cached Messenger is dropped so the next call binds again.
            connection.cachedMessenger = null
            if (continuation.isActive) continuation.resumeWith(Result.failure(e))
        }
    }
}
