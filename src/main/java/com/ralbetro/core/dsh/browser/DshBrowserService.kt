/*
 * Receives browser requests as Messenger messages on a dedicated HandlerThread and runs each call
 * as a coroutine on the main dispatcher. A call lazily builds one shared DshBrowserController,
 * passes the body to SuspendTaskRunner.dispatch and sends the clamped result back under
 * KEY_RESULT. Running jobs are kept in jobs by request id so a cancel message can reach them. A
 * release message recycles and drops the session, and destroy cancels everything and quits the
 * thread.
 */
package com.ralbetro.core.dsh.browser

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.provider.Settings

import app.browser.BrowserErrorCode
import app.browser.BrowserException
import app.browser.DshBrowserController
import app.browser.DshBrowserTab
import app.browser.IsolationState
import app.browser.ProcessMode
import app.importer.SuspendTaskRunner
import app.localapi.Utils
import app.webview.DshBrowserRuntime
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** Runs in the `:browser` process and serves browser calls over a [Messenger]. */
class DshBrowserService : Service() {
    /**
     * MSG_CALL is used both for incoming requests and for the replies sent by reply.
     */
    companion object {
        const val MSG_CALL = 1
        const val MSG_CANCEL = 2
        const val MSG_RELEASE = 3
        const val KEY_BODY = "body"
        const val KEY_REQUEST_ID = "request_id"
        const val KEY_RESULT = "result"
    }

    private val serviceScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val jobs = ConcurrentHashMap<String, Job>()
    private var profileError: String? = null
    private var opThread: HandlerThread? = null
    private var messenger: Messenger? = null
    internal var session: DshBrowserController? = null

    override fun onCreate() {
        super.onCreate()
        // A failure here is not thrown; the stored text becomes an UNAVAILABLE BrowserException in
        // ensureSession on the first call.
        profileError = try {
            DshBrowserRuntime.enableUniqueWebViewDirectories()
            null
        } catch (_: Throwable) {
            "webview data directory suffix was rejected in :browser"
        }
        val thread = HandlerThread("dsh-browser-op").also { it.start() }
        opThread = thread
        messenger = Messenger(
            Handler(thread.looper, Handler.Callback { message ->
                when (message.what) {
                    MSG_CALL -> onCall(message)
                    MSG_CANCEL -> onCancel(message)
                    MSG_RELEASE -> onRelease(message)
                }
                // Every message counts as handled, and unknown codes are dropped.
                true
            }),
        )
    }

    override fun onBind(intent: Intent): IBinder? = messenger?.binder

    /**
     * Returns the cached controller if there is one. Otherwise it fails on a stored profile error,
     * then builds the isolation state from the overlay permission. Without that permission a
     * controller is still created, marked DECLARED_UNAVAILABLE with the reason text.
     */
    internal fun ensureSession(): DshBrowserController {
        session?.let { return it }
        val drawOverlays = Settings.canDrawOverlays(this)
        profileError?.let {
            throw BrowserException(BrowserErrorCode.UNAVAILABLE, it)
        }
        val state = if (!drawOverlays) {
            IsolationState(ProcessMode.DECLARED_UNAVAILABLE, ":browser", false, "the layout overlay permission is not granted, so :browser cannot host a WebView")
        } else IsolationState(ProcessMode.ISOLATED, ":browser", true, null)
        val tab = DshBrowserTab(this)
        return DshBrowserController(tab, state).also { session = it }
    }

    private fun onCall(message: Message) {
        // A message without data, body or replyTo is dropped silently. A missing id is replaced by
        // a random UUID that the caller cannot name in a cancel.
        val data = message.data ?: return
        val body = data.getString(KEY_BODY) ?: return
        val id = data.getString(KEY_REQUEST_ID) ?: UUID.randomUUID().toString()
        val replyTo = message.replyTo ?: return
        // Started lazily so that jobs[id] is set before the body can run and remove it in finally.
        val job = serviceScope.launch(start = CoroutineStart.LAZY) {
            try {
                // Cancellation is an ordinary lifecycle outcome, not a browser failure.
                val result = try {
                    val controller = try {
                        ensureSession()
                    } catch (e: BrowserException) {
                        // A session that cannot be built is reported to the caller as unavailable.
                        reply(
                            replyTo,
                            Utils.jsonObjectOf("ok", false)
                                .put("reason", "unavailable")
                                .put("error", e.message ?: "browser session is unavailable")
                                .toString(),
                        )
                        return@launch
                    }
                    with(SuspendTaskRunner) {
                        dispatch(body, controller)
                    }
                } catch (_: CancellationException) {
                    // A cancelled call sends no reply at all.
                    return@launch
                }
                reply(replyTo, clamp(result))
            } finally {
                jobs.remove(id)
            }
        }
        jobs[id] = job
        job.start()
    }

    private fun onCancel(message: Message) {
        // Unknown or already finished ids are ignored.
        message.data?.getString(KEY_REQUEST_ID)?.let { jobs.remove(it)?.cancel() }
    }

    private fun onRelease(message: Message?) {
        serviceScope.launch {
            session?.recycle(dispatch = true)
            session = null
        }
    }

    fun reply(to: Messenger, body: String) {
        val m = Message.obtain(null, MSG_CALL)
        m.data = Bundle().apply { putString(KEY_RESULT, body) }
        runCatching { to.send(m) }
    }

    /** Replaces an oversized response with a "too-large" failure. */
    fun clamp(body: String): String {
        // For example, a 600,000-character result is replaced by an ok=false object with reason
        // too-large, while one of exactly 524,288 characters passes unchanged.
        if (body.length <= 524_288) return body
        val error = "The browser response exceeded the contract budget"
        if (error.isBlank()) {
            throw IllegalArgumentException("browser failure message must be 1..300 characters")
        }
        for (c in error) {
            if (c <= '\u001f' || ('\u007f' <= c && c < '\u00a0')) {
                throw IllegalArgumentException("browser failure message must be a prompt-free single line")
            }
        }
        return Utils.jsonObjectOf("ok", false)
            .put("reason", "too-large")
            .put("error", error)
            .toString()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        onRelease(null)
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        // The session is captured before it is cleared and recycled with dispatch = false in a new
        // scope, because serviceScope is cancelled right after.
        val caller = session
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).launch {
            caller?.recycle(dispatch = false)
        }
        serviceScope.cancel()
        opThread?.quitSafely()
        opThread = null; session = null
        super.onDestroy()
    }
}
