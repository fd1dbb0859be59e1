/*
 * Gives two independent lazily cached handles behind one volatile field: a java.util.logging
 * Logger named after a class, or a Messenger for the :browser service looked up from a Context.
 * The constructor decides the mode by what it stores in lock and owner; getLogger works only after
 * the Class constructor and connect/call only after the Context constructor, since each casts
 * those fields and the cache to its own types. Both paths use double-checked caching, with a
 * monitor for the logger and a coroutine Mutex for the messenger. call runs one request over the
 * cached Messenger and turns a timeout into a JSON failure string.
 */
package app.browser

import android.content.Context
import android.os.Messenger
import app.bridge.ConfigurationPathProvider
import app.bridge2.UsageQueryLambda
import app.chat3.ComposeUtilsKt
import com.google.android.gms.internal.fido.h8_2
import java.util.logging.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

// Caches either a named Logger (class constructor) or the :browser service Messenger (context constructor).
class BrowserConnection {
    /**
     * Volatile so the unlocked fast path in connect and getLogger sees a value published inside
     * the lock; it is written once and then only read.
     */
    @Volatile
    @JvmField
    var cachedMessenger: Any? = null
    /**
     * An h8_2 instance used as the getLogger monitor in class mode, or the Context in context
     * mode.
     */
    val lock: Any
    /**
     * The class name for Logger.getLogger in class mode, or the Mutex that serializes binder
     * lookup in context mode.
     */
    val owner: Any

    constructor(clazz: Class<*>) {
        this.lock = h8_2()
        this.owner = clazz.name
    }

    constructor(context: Context) {
        this.lock = context
        this.owner = Mutex()
    }

    suspend fun call(request: String): String {
        val messenger = this.connect()
        val tag = ComposeUtilsKt.generateUuidTag("toString(...)")
        val provider = ConfigurationPathProvider(this, messenger, tag, request, null, 6)
        // Gives the whole request 125 seconds; a null result means the budget ran out, and it
        // becomes a failure payload instead of an exception.
        val result = withTimeoutOrNull(125_000L, provider) as String?
        if (result != null) {
            return result
        }
        val code = ErrorCode.BAD_OP
        val error = "The browser process did not answer within the call budget"
        if (error.isBlank()) {
            throw IllegalArgumentException("browser failure message must be 1..300 characters")
        }
        for (ch in error) {
            // Rejects C0 controls (U+0000 to U+001F) and DEL plus C1 controls (U+007F to U+009F),
            // so the message stays on one line.
            if (ch <= '\u001f' || '\u007f' <= ch && ch < '\u00a0') {
                throw IllegalArgumentException("browser failure message must be a prompt-free single line")
            }
        }
        val hint = "retry once; the page may be stuck in a load or a dialog"
        if (hint.length > 300 || hint.any { it <= '\u001f' || '\u007f' <= it && it < '\u00a0' }) {
            throw IllegalArgumentException("browser failure hint must be a bounded single line")
        }
        // Produces {"ok":false,"reason":"timeout","error":…,"hint":…}, the same string type a
        // successful call returns.
        return JSONObject().put("ok", false).put("reason", "timeout").put("error", error).put("hint", hint).toString()
    }

    suspend fun connect(): Messenger {
        val cached = this.cachedMessenger as Messenger?
        if (cached != null) {
            return cached
        }
        // Holding the Mutex makes concurrent first callers wait while one lookup runs, instead of
        // each doing its own.
        val mutex = this.owner as Mutex
        mutex.lock(null)
        try {
            // Checks again under the lock because another coroutine may have cached a Messenger
            // while this one waited.
            val current = this.cachedMessenger as Messenger?
            if (current != null) {
                return current
            }
            val binderLookup = UsageQueryLambda(this, null, 5)
            // Waits at most 10 seconds for the binder; on timeout nothing is cached, so the next
            // connect tries again.
            val messenger = withTimeoutOrNull(10000L, binderLookup) as Messenger?
            if (messenger == null) {
                throw BrowserException(BrowserErrorCode.UNAVAILABLE, "the :browser service did not publish a binder")
            }
            this.cachedMessenger = messenger
            return messenger
        } finally {
            // Unlocks in finally, so a thrown UNAVAILABLE or a cancellation does not leave later
            // callers blocked.
            mutex.unlock(null)
        }
    }

    fun getLogger(): Logger {
        val cached = this.cachedMessenger as Logger?
        if (cached != null) {
            return cached
        }
        // A synchronized block on the lock object, so only one Logger is created and cached even
        // under a race.
        synchronized(this.lock as h8_2) {
            val current = this.cachedMessenger as Logger?
            if (current == null) {
                val logger = Logger.getLogger(this.owner as String)
                this.cachedMessenger = logger
                return logger
            }
            return current
        }
    }

    /** connect under the name its resumption frame (LockedCallContinuation: the mutex it holds) re-enters. */
    suspend fun bindBrowser(): Messenger = connect()

    /** call under the name its resumption frame (ReadSnapshotContinuation: the request it keeps) re-enters. */
    suspend fun invokeBrowser(request: String): String = call(request)
}
