/*
 * Generates a summary string for a chat request, either with the local runtime or by streaming
 * from a cloud model. It first checks through canReuseRun that the owner still holds this summary
 * and version. It then dispatches a state update built from that summary and version to the
 * session store. The local path hands a ContextSummaryJob and the current continuation to another
 * routine on Dispatchers.IO. The cloud path passes the provider's stream to Streams.reply, and
 * both paths cast the result to String.
 */
package com.ralbetro.mca

import app.inference.ChatRequest
import app.inference.ModelRuntimeIdentity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SummaryGenerationTask(
    val owner: ChatRunCoordinator,
    val useLocal: Boolean,
    val cloudModel: CloudApiConfig?,
    val summary: MainUiState,
    val summaryVersion: Long,
    /** The generation session's runtime identity (its resolver): none while no local model is loaded, as ContextSummaryJob takes it. */
    val progressListener: ModelRuntimeIdentity?,
) {
    suspend fun run(
        scope: ChatRequest,
    ): String {
        if (!ChatRunCoordinator.canReuseRun(
                owner,
                summary,
                summaryVersion,
            )
        ) {
            // A stale owner is reported as a cancellation, not as a failure.
            throw CancellationException(
                "Summary owner changed.",
            )
        }
        owner.sessionStore.dispatch(
            FailedResult(
                owner,
                summary,
                summaryVersion,
                2,
            ),
        )
        if (useLocal) {
            // A running local generation makes this an IllegalStateException rather than a
            // cancellation.
            if (owner.localGenerationActive.get()) {
                throw IllegalStateException(
                    "Local image generation owns the " +
                        "runtime resources.",
                )
            }
            // The value comes back either directly or through resumption of the frame, and the
            // cast to String is applied to it.
            return suspendCoroutineUninterceptedOrReturn<Any?> { frame ->
                dh.c0_2.t(
                Dispatchers.IO,
                ContextSummaryJob(
                    owner,
                    progressListener,
                    scope,
                    summaryVersion,
                    summary,
                    null,
                    ),
                frame,
            ) } as String
        }
        // A missing cloud model, like a stale owner, is reported as a cancellation.
        val cloud =
            cloudModel ?: throw CancellationException(
                "Summary cloud model is no " +
                    "longer available.",
            )
        val request =
            owner.cloudChatProvider.streamChat(
                cloud,
                scope,
            )
        // The reference passed with the stream is built from the same owner, summary and version
        // that were checked above.
        return Streams.reply(
            request,
            SummarizeOwnerCurrentRef(
                owner,
                summary,
                summaryVersion,
                2,
            ),
        ) as String
    }
}
