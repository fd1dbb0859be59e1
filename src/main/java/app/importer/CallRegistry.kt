package app.importer

import app.chat2.CallEndReason
import app.chat2.CallSession
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong

/**
 * The gateway's in-flight model calls (app.chat2.DshGateway), worked out from its uses there: calls are
 * registered under [lock] in [calls] with ids "dsh:<instanceId>:<sequence>", a call's own cancel hands
 * its id to [onCancel], which runs the backend cancel [dispatchCancel]; [cancel] / [cancelAll] end
 * calls with a reason and [release] drops a finished call (only that very session, not a newer one
 * under the same id). [callTimeoutMillis] is the per-call budget the gateway was built with.
 */
internal class CallRegistry(
    @JvmField val callTimeoutMillis: Long,
    private val dispatchCancel: suspend (String) -> Unit,
) {
    @JvmField
    val lock = Any()

    @JvmField
    val calls = LinkedHashMap<String, CallSession>()

    /** 8 random bytes in hex, so ids of two gateway instances never collide. */
    @JvmField
    val instanceId: String = ByteArray(8).also { SecureRandom().nextBytes(it) }
        .joinToString("") { (it.toInt() and 0xff).toString(16).padStart(2, '0') }

    @JvmField
    val sequence = AtomicLong(0L)

    /** A call was cancelled: the backend is told to stop it. */
    suspend fun onCancel(callId: String) {
        dispatchCancel(callId)
    }

    /** Cancels the call [callId] with [reason]; false when no such call is in flight. */
    suspend fun cancel(callId: String, reason: CallEndReason): Boolean {
        val call = synchronized(lock) { calls[callId] } ?: return false
        // A call that was already cancelled still counts as found.
        return call.cancel(reason) || call.cancelReason.get() != null
    }

    /** Cancels every call in flight; the calls are copied under the lock and cancelled outside it. */
    suspend fun cancelAll(reason: CallEndReason) {
        val snapshot = synchronized(lock) { calls.values.toList() }
        snapshot.forEach { it.cancel(reason) }
    }

    fun release(call: CallSession) {
        synchronized(lock) {
            if (calls[call.callId] === call) {
                calls.remove(call.callId)
            }
        }
    }
}
