package events

/** Where a status line for the user goes (worked out from TextualInversionLoader.restoreRuntime's fallback report). */
fun interface StatusChannel {
    fun post(message: String)
}
