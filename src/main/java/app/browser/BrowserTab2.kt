/*
 * Keeps a browser engine's tab sessions and a main-thread handler, and runs page scripts on them
 * from coroutines. evaluateScript posts a TaggedRunnable to the main-looper Handler and waits at
 * most 10 seconds on a CompletableDeferred handed to that runnable; readVisibleLines and the
 * typing task in DshSuspendTask build on it. The class also serves as a connection-result
 * callback, where manager holds a c_2 and handler an a_2. Which constructor ran decides what the
 * untyped fields hold, so each method's casts only succeed on instances built by one particular
 * constructor.
 */
package app.browser

import android.os.Handler
import android.os.Looper
import api.ApiClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.a_2
import com.google.android.gms.common.api.internal.c_2
import com.google.android.gms.common.api.internal.j_2
import com.ralbetro.core.dsh.browser.DshBrowserService
import connection.ConnectionReportCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import app.work.TaggedRunnable
import tasks.EngineTask
import java.util.concurrent.ConcurrentHashMap

class BrowserTab2 : ConnectionReportCallback {
    companion object {
        /**
         * Both branches use the CLOSED code; only the message differs, telling a closed engine
         * apart from a tab that has no WebView.
         */
        fun closedError(tab: BrowserTab2): BrowserException {
            if (tab.closed) {
                val browserError = BrowserErrorCode.CLOSED
                val engineClosed = "the browser engine is closed"
                val exception = BrowserException(browserError, engineClosed)
                return exception
            } else {
                val closed = "no WebView for tab"
                val tabError = BrowserErrorCode.CLOSED
                val exception = BrowserException(tabError, closed)
                return exception
            }
        }

        /**
         * Returns up to 60 non-blank lines of the page body text, each cut to 160 characters,
         * or null when the script gives no result.
         */
        @JvmStatic
        suspend fun readVisibleLines(tab: BrowserTab2, session: BrowserSession): List<String>? {
            // A null from the script's own catch and a timeout in evaluateScript both end here as
            // null. The script splits the body text on newlines, drops lines that are whitespace
            // only and keeps the first 60.
            val json = tab.evaluateScript(session,
                    "(function(){try{var b=document.body?(document.body.innerText||document.body.textContent||''):'';var lines=String(b).split('\\n').filter(function(s){return s.replace(/\\s+/g,'').length>0;}).slice(0,60);return JSON.stringify({lines:lines});}catch(e){return null;}})()") as String?
                ?: return null
            // A result with no "lines" array gives an empty list, not null.
            val lines = JSONObject(json).optJSONArray("lines") ?: return emptyList()
            val list = ArrayList<String>(lines.length())
            val length = lines.length()
            for (i in 0 until length) {
                val line = lines.optString(i)
                // The script does not limit line length, so each line is cut to 160 characters
                // here.
                list.add(line.take(160))
            }
            return list
        }
    }

    /**
     * manager and client are one value: this property only forwards to the Java-visible field.
     */
    var manager: Any?
        get() = client
        set(value) { client = value }

    /** manager under the name Java reads and writes it by (ChatTaskCoroutine: the engine's WindowManager); the one field. */
    @JvmField var client: Any? = null

    /**
     * typeText casts this to a ConcurrentHashMap of tab id to BrowserSession, which only the
     * DshBrowserService constructor creates.
     */
    @JvmField var tabs: Any? = null

    var metadata: Any?
        get() = meta
        set(value) { meta = value }

    /** metadata under the name Java reads and writes it by (ChatTaskCoroutine: the engine's FrameLayout container); the one field. */
    @JvmField var meta: Any? = null

    /**
     * In this class closed only picks the wording in closedError.
     */
    @JvmField var closed: Boolean = false

    /**
     * Each constructor sets service and handler once. evaluateScript needs handler to be a
     * Handler, and notifyConnectionResult needs it to be an a_2.
     */
    val service: Any?

    val handler: Any?

    constructor(manager: c_2, client: ApiClient, apiKey: a_2) {
        // Leaves tabs null, so script methods cannot be used on an instance built this way.
        this.manager = manager
        tabs = null
        metadata = null
        closed = false
        service = client
        handler = apiKey
    }

    constructor(closed: Boolean, service: String?, handler: String?, tabs: List<*>?, metadata: String?, manager: List<*>?) {
        this.closed = closed
        this.service = service
        this.handler = handler
        this.tabs = tabs
        this.metadata = metadata
        this.manager = manager
    }

    /**
     * Only this constructor gives evaluateScript its main-looper Handler and typeText its session
     * map; manager and metadata stay null.
     */
    constructor(service: DshBrowserService) {
        this.service = service
        handler = Handler(Looper.getMainLooper())
        tabs = ConcurrentHashMap<String, BrowserSession>()
    }

    /**
     * The result is not handled on the calling thread; it is wrapped in a task and posted through
     * manager's v0.
     */
    override fun onConnectionResult(connectionResult: ConnectionResult) {
        val task = androidx.work.impl.foreground.b_2(2, this, connectionResult)
        (manager as c_2).v0.post(task)
    }

    suspend fun fillField(pageRef: String, text: String) {
        // Dispatchers.Main.immediate runs EngineTask inline when the caller is already on the main
        // thread, and otherwise dispatches it there.
        withContext(Dispatchers.Main.immediate, EngineTask(this, pageRef, text, 4))
    }

    /** Posts the script for the session to the main thread and waits up to 10 seconds for its result. */
    suspend fun evaluateScript(session: BrowserSession, script: String): Any? {
        // TaggedRunnable gets this deferred along with the session and script; the caller's result
        // comes only from it.
        val result = CompletableDeferred<String?>()
        (handler as Handler).post(TaggedRunnable(session, script, result, this, 1))
        // A timeout also yields null, the same as a script that returned null, so callers cannot
        // tell the two apart.
        return withTimeoutOrNull(10000L) {
            result.await()
        }
    }

    /**
     * Runs TorchTask on the main dispatcher and returns whatever it produces.
     */
    suspend fun setTorch(cameraId: String, on: Boolean): Any? {
        return withContext(Dispatchers.Main.immediate, TorchTask(this, cameraId, on))
    }

    fun notifyConnectionResult(connectionResult: ConnectionResult) {
        // The entry is looked up in manager's s0 by handler; when none is found, nothing happens.
        val client = (manager as c_2).s0.get(handler as a_2) as j_2?
        if (client != null) {
            client.k(connectionResult)
        }
    }
}
