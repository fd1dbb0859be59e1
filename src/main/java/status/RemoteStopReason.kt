package status

/**
 * Why a remote stop stayed unconfirmed (worked out from codec.CodecHolder.cancelRemote / cancelTimeout):
 * the server gave no confirming answer to the cancel, or the local wait ended first.
 */
enum class RemoteStopReason {
    REMOTE_CANCEL_UNSUPPORTED,
    REMOTE_TIMEOUT,
}
