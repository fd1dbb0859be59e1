package outcome

import status.RemoteStopReason

/**
 * How a request to stop remote work ended (worked out from codec.CodecHolder.cancelRemote /
 * cancelTimeout, its only makers): the remote side confirmed the stop, or it could not be confirmed
 * for [StopFailed.reason], with the text shown for the local stop.
 */
sealed interface RemoteStopOutcome

/** The remote side answered the cancel with HTTP 200. */
data object StopConfirmed : RemoteStopOutcome

/** The stop could not be confirmed; [message] says what is known locally. */
data class StopFailed(val reason: RemoteStopReason, val message: String) : RemoteStopOutcome
