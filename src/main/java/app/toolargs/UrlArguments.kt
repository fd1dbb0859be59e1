/*
 * The URL argument of a fetch tool (app.agent2.ToolInvocation.fetchUrl): only absolute https URLs
 * with a host and without user info pass; the origin is the lower-case host with the port when it
 * is not 443. The fragment is dropped.
 */
package app.toolargs

import app.tools.UrlParseResult
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

fun parseHttpsUrl(raw: String): UrlParseResult {
    val uri = try {
        URI(raw.trim())
    } catch (e: URISyntaxException) {
        return UrlParseResult.Denied("The URL is not valid.")
    }
    if (!"https".equals(uri.scheme, ignoreCase = true)) {
        return UrlParseResult.Denied("Only https URLs can be fetched.")
    }
    val host = uri.host?.lowercase(Locale.ROOT)
    if (host.isNullOrEmpty()) {
        return UrlParseResult.Denied("The URL has no host.")
    }
    if (uri.rawUserInfo != null) {
        return UrlParseResult.Denied("URLs with user credentials are not allowed.")
    }
    val port = uri.port
    val origin = if (port == -1 || port == 443) "https://$host" else "https://$host:$port"
    val path = uri.rawPath?.ifEmpty { "/" } ?: "/"
    val query = uri.rawQuery?.let { "?$it" } ?: ""
    return UrlParseResult.Parsed(origin + path + query, origin)
}
