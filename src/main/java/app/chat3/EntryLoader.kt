/*
 * Turns markdown projection requests into results in a loop and passes each result to the listener
 * only while it matches the awaited request held in lastEntry. The conflated channel keeps just
 * the newest unread request, so older unread ones are dropped. Delivery clears lastEntry, so one
 * awaited request gets at most one result.
 */
package app.chat3

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive

class EntryLoader(
    private val service: SharedFlowProducer,
    private val listener: SharedFlowListener,
) {
    var lastEntry: MarkdownProjectionRequest? = null
    var lastVersion: Long = 0L
    val requests = Channel<MarkdownProjectionRequest>(Channel.CONFLATED)

    suspend fun loadFlow()  {
        for (request in requests) {
            coroutineContext.ensureActive()
            val result = try {
                MarkdownProjectionResult(
                    request,
                    service.produce(request.displayContent, request.fullContent),
                    null,
                )
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                // On failure the display text becomes a single paragraph, and the error string
                // travels with the result.
                MarkdownProjectionResult(
                    request,
                    listOf(MarkdownBlock.Paragraph(request.displayContent)),
                    cause.toString(),
                )
            }
            coroutineContext.ensureActive()

            val entry = lastEntry
            val current = result.request

            // Only the result for the request still awaited is delivered.
            // The request's equals compares every field, the texts included.
            if (entry != null && entry == current) {
                lastEntry = null
                listener.notify(result)
            }

        }
    }

}
