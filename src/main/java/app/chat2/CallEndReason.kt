package app.chat2

/** Why a gateway call ended: its client went away, the server stopped, or a caller asked to cancel it. */
enum class CallEndReason {
    CLIENT_DISCONNECT,
    SERVER_STOP,
    EXPLICIT_REQUEST,
}
