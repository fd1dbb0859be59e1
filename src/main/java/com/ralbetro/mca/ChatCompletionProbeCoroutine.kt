package com.ralbetro.mca

import app.localapi.ConfigProvider
import app.metadata.MetadataUtils

class ChatCompletionProbeCoroutine(
    private val body: String
) {
    fun sendProbe(i: Int): ModelHealthCheckResult {
        // Content-Length counts UTF-8 bytes, not characters; a body of "é" gives 2, not 1.
        val bytes = this.body.toByteArray(Charsets.UTF_8)
        return SupportUtils.sendSocketRequest(
            i,
            90000,
            MetadataUtils.concatWithIntAndStrings(
            bytes.size,
            "POST /v1/chat/completions HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Type: application/json\r\nContent-Length: ",
            "\r\n\r\n",
            this.body
        )
        )
    }

    suspend fun awaitConfig() {
        ConfigProvider.submit(this.body)
    }
}
