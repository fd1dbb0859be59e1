/* Asking whether a run may reach an origin before a fetch (app.agent2.ToolInvocation.fetchUrl): the request and the admission's answer. */
package app.tools

/** Session [sessionId] wants to fetch [url] on [origin]. */
data class EgressRequest(val sessionId: String, val origin: String, val url: String)

sealed interface EgressFetchResult {
    /** The origin may be reached. */
    data object Admitted : EgressFetchResult

    /** The origin may not be reached; [safeMessage] may be blank. */
    data class Denied(val safeMessage: String) : EgressFetchResult
}
