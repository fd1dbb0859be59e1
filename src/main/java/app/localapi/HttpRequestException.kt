package app.localapi

import java.io.IOException

/**
 * A request LoopbackHttp.readRequest refuses before it is handled (header too large, missing API key,
 * bad Content-Length, body too large or cut short): the status line to answer with ("413 Payload Too
 * Large"), the error code and the message for the error body.
 */
class HttpRequestException(
    val status: String,
    val code: String,
    override val message: String,
) : IOException(message)
