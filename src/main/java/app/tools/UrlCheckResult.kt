package app.tools

/**
 * What checking a URL a tool is handed gives (ModelResolverKt.checkHttpsUrl): accepted, with the
 * URL as parsed and its normalised https origin, or rejected with the reason a user reads.
 */
sealed interface UrlCheckResult

/** An accepted URL and its origin ("https://host" or "https://host:port" for a port other than 443). */
data class UrlAccepted(val url: String, val origin: String) : UrlCheckResult

/** A refused URL and why. */
data class UrlRejected(val reason: String) : UrlCheckResult
