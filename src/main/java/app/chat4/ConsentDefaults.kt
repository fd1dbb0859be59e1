package app.chat4

/**
 * The consent gate's starting settings: consent prompts off, and an unanswered prompt times out
 * after a minute. Worked out from ConsentGate (consentEnabled starts false, withTimeoutOrNull(60_000)).
 */
internal data class ConsentDefaults(
    val enabled: Boolean,
    val timeoutMillis: Long,
) {
    companion object {
        val DEFAULT = ConsentDefaults(enabled = false, timeoutMillis = 60_000L)
    }
}
