/* What parsing a tool's URL argument gives (app.toolargs.parseHttpsUrl): the URL and its https origin, or why it is refused. */
package app.tools

sealed interface UrlParseResult {
    /** An https URL and its origin ("https://host", with ":port" for a port other than 443). */
    data class Parsed(val url: String, val origin: String) : UrlParseResult

    /** A refused URL and the message a user reads. */
    data class Denied(val message: String) : UrlParseResult
}
