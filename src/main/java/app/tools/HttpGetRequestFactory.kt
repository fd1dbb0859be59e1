package app.tools

private typealias HttpGetRequestNew = HttpGetRequest

/** Kotlin callers build a HttpGetRequest with named arguments; the first parameter keeps positional calls on the constructor. */
fun HttpGetRequest(named: Unit = Unit, maxBytes: Int, timeoutMillis: Long, url: String?, origin: String?): HttpGetRequest = HttpGetRequestNew(maxBytes, timeoutMillis, url, origin)
