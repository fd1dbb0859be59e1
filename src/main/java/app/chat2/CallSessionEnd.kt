package app.chat2

/*
 * The names ClientRequestHandler and SuspendTask give a gateway call's end: endReason is the reason
 * recorded by the first cancel (cancelReason), end(reason) is cancel(reason).
 */

internal val CallSession.endReason: java.util.concurrent.atomic.AtomicReference<CallEndReason?>
    get() = cancelReason

internal suspend fun CallSession.end(reason: CallEndReason): Boolean = cancel(reason)
