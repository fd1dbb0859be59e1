package app.bridge2

import android.content.Context
import android.content.Intent
import app.browser.BrowserConnection
import app.browser.BrowserErrorCode
import app.browser.BrowserException
import app.browser.BrowserServiceConnection
import com.ralbetro.core.dsh.browser.DshBrowserService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shrinker's merged suspend lambda of app.bridge2, picked by [kind]; each kind runs in a
 * CoroutineScope (withContext / withTimeoutOrNull / launch hand it one). Worked out from its callers:
 * - 5, BrowserConnection.connect: binds the `:browser` DshBrowserService from the connection's
 *   Context and suspends until BrowserServiceConnection resumes it with the service's Messenger
 *   (or with BrowserException UNAVAILABLE); a refused bind fails at once.
 * Kinds 1 (EntryRepository.createCandidateList), 2 (ToolPackageManager.runPackageExecutable),
 * 10 / 11 (StartupCoroutine), 22 (DalveBexViewModel's downloader) and 26 (the WebView popup's
 * sign-in) have no body written yet: their callers do not show what they compute.
 */
class UsageQueryLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(receiver: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        5 -> bindBrowserService(receiver as BrowserConnection)
        else -> throw IllegalStateException("UsageQueryLambda kind $kind has no body")
    }

    private suspend fun bindBrowserService(connection: BrowserConnection): Any? =
        suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
            val continuation = dh.m_2(uninterceptedContinuation, 1)
            val context = connection.lock as Context
            val bound = context.bindService(
                Intent(context, DshBrowserService::class.java),
                BrowserServiceConnection(continuation, connection),
                Context.BIND_AUTO_CREATE,
            )
            if (!bound && continuation.v()) {
                @Suppress("UNCHECKED_CAST")
                (continuation.impl as CancellableContinuation<Any?>).resumeWith(
                    Result.failure(BrowserException(BrowserErrorCode.UNAVAILABLE, "the :browser service could not be bound")),
                )
            }
            continuation.getResult()
        }
}
