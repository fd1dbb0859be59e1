package com.ralbetro.mca

import app.inference.ChatRequest
import java.util.function.Supplier
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/*
 * The names SummaryGenerationTask (the context summary of a ChatRunCoordinator, the coordinator's
 * summarizeContextForGeneration) calls, worked out from ChatRunCoordinator, ServiceWiring's
 * createChatRunCoordinator and the summary job's local path (ContextSummaryJob kind 0, Streams).
 */

/**
 * Whether local generation holds the runtime now: the coordinator's first StateAccessor (kind 8,
 * a Boolean), which nothing else of the coordinator reads.
 */
internal val ChatRunCoordinator.localGenerationActive: Supplier<Boolean>
    get() = Supplier { accessorA.b() as Boolean }

/** The cloud model's streamed answer to [request] through the coordinator's chat request helper. */
internal fun ChatRequestHelper.streamChat(config: CloudApiConfig, request: ChatRequest): Flow<Any?> =
    CloudChatTurns(this).stream(config, request)

/**
 * The reply text of a summary stream read while the summary's owner stays current: the same reading
 * as the local path's (Streams.collectReply), for the cloud stream.
 */
internal suspend fun Streams.reply(stream: Flow<*>, ownerCurrent: SummarizeOwnerCurrentRef): String? =
    suspendCoroutineUninterceptedOrReturn { frame -> collectReply(stream, ownerCurrent, frame) } as String?

/**
 * The coordinator's store update SummaryGenerationTask dispatches before it picks the local or cloud
 * path: StateUpdateLambda4 case 2 (the coordinator, the summary's target state, its version), which
 * shows the summarising status on the context compression slice while the run can still be reused.
 */
internal typealias FailedResult = StateUpdateLambda4
