package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The request of the local API stream self-test (app.bridge2.ContinuationTask variant 23, run under a
 * 90 s withTimeout): one raw HTTP/1.1 POST of [body] to /v1/chat/completions on 127.0.0.1:[port], answering
 * the whole raw response (status line, headers, stream), which the variant then checks. Built as
 * app.importer.LocalApiSmokeTest sends its request (SupportUtils.sendSocketRequest, Content-Length in UTF-8
 * bytes); the socket read is bounded by the same 90 s.
 */
class SmokeRequest(
    private val port: Int,
    private val body: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val length = body.toByteArray(Charsets.UTF_8).size
        return SupportUtils.sendSocketRequest(
            port,
            90_000,
            "POST /v1/chat/completions HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Type: application/json\r\nContent-Length: " +
                length + "\r\n\r\n" + body,
        )
    }
}
