package com.ralbetro.mca

/**
 * One decoded piece of a cloud chat reply: an SSE chunk or a whole JSON body (ChatResponseStream).
 * text and reasoning are the visible and thinking deltas; usage is merged into the running token
 * usage; error is the provider's error message; done ends the stream.
 */
data class ParsedChunk(
    val text: String = "",
    val reasoning: String = "",
    val done: Boolean = false,
    val usage: CloudTokenUsage = CloudTokenUsage(null, null, null),
    val error: String? = null,
)
