package app.localapi

/**
 * One request as LoopbackHttp.readRequest reads it off a local API socket: the raw request line
 * ("POST /v1/chat/completions HTTP/1.1"), the body decoded as UTF-8, and the headers under their
 * lowercase names.
 */
data class HttpRequest(
    val requestLine: String,
    val body: String,
    val headers: LinkedHashMap<String, String>,
)
