package app.importer

import app.inference.Chunk
import app.inference.RuntimeStats
import com.ralbetro.mca.CloudApiConfig
import com.ralbetro.mca.ResponsesDelta
import com.ralbetro.mca.ResponsesEventParser
import com.ralbetro.mca.ResponsesStreamState
import app.agent4.AgentWorkflowScheduleCommandUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * ResponsesStreamReader's emit step and stats, worked out from the reader: times are milliseconds
 * of System.nanoTime() (the reader's clock), [timing] holds the time of the first output (0 until
 * then), [charCounter] the characters received, [contentFlag] whether visible (non-blank) text came,
 * [outputFlag] whether any event carried data. A streamed reply emits each text or reasoning delta
 * as a Chunk at once; a non-streamed one gathers its text in the stream state's pendingText, which
 * the reader sends as one chunk at the end. Once [outputLimit] characters (when positive) have come,
 * the stream state is stopped, so the reader ends the reply there. A class (not an object): the Java
 * code also builds it as a merged suspend lambda with other captures, whose kinds are not written here.
 */
class SuspendTaskRunner() : suspend (CoroutineScope) -> Any? {
    /** The body this instance runs (the kinds written so far are the constructors below). */
    private var body: (suspend (CoroutineScope) -> Any?)? = null

    /** ScheduleRepository.submitCommand's kind: saves the schedule [command] describes (ScheduleSaveTask). */
    constructor(
        repo: ScheduleRepository,
        command: AgentWorkflowScheduleCommandUi,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this() {
        body = ScheduleSaveTask(repo, command)
    }

    /** EntryRepository.extractMemory's kind (0): proposes memory candidates from [text] (ExtractMemoryTask). */
    constructor(
        repo: EntryRepository,
        spaceId: String,
        text: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this() {
        body = ExtractMemoryTask(repo, spaceId, text)
    }

    /**
     * McaChatCoordinator.dispatch's kind: runs [block] (a suspend step over the scope, e.g. pausing or resuming the
     * downloads); a failure other than cancellation shows [failureMessage] (the text dispatch is given, such as
     * "暂停下载失败") as the status message of the coordinator's store. The block is started through dh.c0_2.block:
     * a Java suspend lambda casts its continuation to the stand-in's types.
     */
    constructor(
        block: app.callbacks.BinaryFunction,
        failureMessage: String,
        coordinator: com.ralbetro.mca.McaChatCoordinator,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this() {
        body = { scope ->
            try {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { frame -> dh.c0_2.block<Any?>(block).invoke(scope, frame) }
            } catch (cancelled: kotlinx.coroutines.CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                coordinator.prefs.setStatusMessage(failureMessage)
                Unit
            }
        }
    }

    /**
     * WorkflowRegistry.startStream's kind (2): launches the stored recipe [workflowId] with the [inputs] by input id
     * and the [modelBinding], through the registry's PayloadHolder (launchWorkflow, the one launch body with these
     * three values: a LaunchRejection, or RunStarted / TaskCreatedRunRejected once the task is created).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        registry: WorkflowRegistry,
        workflowId: String,
        inputs: Map<*, *>,
        modelBinding: agent.AgentModelBinding,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this() {
        body = { registry.logger.launchWorkflow(workflow4.LaunchRequest(workflowId, inputs as Map<String, String>, modelBinding)) }
    }

    /**
     * ModelFileUpdate case 2's kind (10): imports the character card at [uri] for [owner] through [finish], the bound
     * AgentRunService.finishCharacterCardImport (CharacterCardFileImport: read, parse, commit).
     */
    constructor(
        finish: com.ralbetro.mca.SchedulePrefixCacheClearReference,
        owner: com.ralbetro.mca.OwnerKey,
        uri: String,
        context: com.ralbetro.mca.McaApplication,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        @Suppress("UNUSED_PARAMETER") kind: Int,
    ) : this() {
        body = { CharacterCardFileImport.run(finish, owner, uri, context) }
    }

    /**
     * ViewModelActionHandler's assistant save's storage step (launched on IO after the state change): the assistant list
     * the state now holds is kept in the service's assistant store (AppServiceHub.saveAssistants), as the assistant
     * delete and the card import keep theirs.
     */
    constructor(
        service: com.ralbetro.mca.AgentRunService,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this() {
        body = {
            service.assistantStore.saveAssistants(service.stateHolder.snapshot.assistants)
            Unit
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Any? =
        (body ?: throw IllegalStateException("SuspendTaskRunner: no body for this kind")).invoke(scope)

    companion object {
        /** CollectStreamChunksContinuation (Java) re-enters it as collectStreamChunks. */
        @JvmStatic
        @JvmName("collectStreamChunks")
        suspend fun handleEvents(
            state: ResponsesStreamState,
            streaming: Boolean,
            charCounter: Ref.IntRef,
            timing: Ref.LongRef,
            contentFlag: Ref.BooleanRef,
            emitter: FlowCollector<Any>,
            startTime: Long,
            parser: ResponsesEventParser,
            outputFlag: Ref.BooleanRef,
            options: CloudApiConfig,
            outputLimit: Int,
            deltas: List<ResponsesDelta>,
        ) {
            for (delta in deltas) {
                if (state.isStopped()) return
                when (delta) {
                    is ResponsesDelta.Text -> {
                        if (delta.text.isEmpty()) continue
                        if (!streaming) {
                            state.pendingText = (state.pendingText as String) + delta.text
                            continue
                        }
                        if (timing.element == 0L) timing.element = System.nanoTime() / 1_000_000
                        charCounter.element += delta.text.length
                        if (delta.text.isNotBlank()) contentFlag.element = true
                        emitter.emit(Chunk(delta.text, buildStats(timing, startTime, parser, charCounter, outputFlag, options, outputLimit), "", 0L, 0x18))
                    }
                    is ResponsesDelta.Reasoning -> {
                        if (delta.text.isEmpty()) continue
                        if (timing.element == 0L) timing.element = System.nanoTime() / 1_000_000
                        charCounter.element += delta.text.length
                        emitter.emit(Chunk("", buildStats(timing, startTime, parser, charCounter, outputFlag, options, outputLimit), delta.text, 0L, 0x18))
                    }
                }
                if (outputLimit > 0 && charCounter.element >= outputLimit) state.stop()
            }
        }

        /**
         * The cloud run's stats so far, shaped as ChatRequestHelper.buildStats shapes them for the chat
         * completions stream: the model as provider/model, the provider's token usage (completion
         * estimated from the characters when it gives none), time to first output and the rates.
         */
        @JvmStatic
        fun buildStats(
            timing: Ref.LongRef,
            startTime: Long,
            parser: ResponsesEventParser,
            charCounter: Ref.IntRef,
            outputFlag: Ref.BooleanRef,
            options: CloudApiConfig,
            outputLimit: Int,
        ): RuntimeStats {
            val now = System.nanoTime() / 1_000_000
            val firstOutput = timing.element
            val ttftMs = if (firstOutput > 0L) (firstOutput - startTime).coerceAtLeast(0L) else 0L
            val decodeMs = if (firstOutput > 0L) (now - firstOutput).coerceAtLeast(0L) else 0L
            val totalMs = (now - startTime).coerceAtLeast(0L)
            val usage = parser.usage
            val reported = usage?.outputTokens
            // Roughly four characters a token when the provider reports no count.
            val completion = reported ?: if (charCounter.element > 0) (charCounter.element + 3) / 4 else 0
            val prompt = usage?.inputTokens ?: 0
            val decodeTps = if (decodeMs > 0L && completion > 0) completion * 1000.0 / decodeMs else 0.0
            val e2eTps = if (totalMs > 0L && completion > 0) completion * 1000.0 / totalMs else 0.0
            val label = listOf(options.providerName, options.chatModel).filter { it.isNotBlank() }.joinToString("/")
            val evidence = if (outputFlag.element) "responses events" else "responses"
            return RuntimeStats(
                true, label, "cloud", 0L, prompt, completion, ttftMs, 0L, 0.0, 0.0, 0, decodeMs, decodeTps, e2eTps,
                0L, 0L, 0L, 0L, false, 0L, 0, 0, 0, 0, options.contextWindowTokens, 0, outputLimit.coerceAtLeast(0), "[]",
                null, false, false, false, 0L, 0, false, false, null,
                null, null, true, evidence,
                false, null, (usage?.cachedInputTokens ?: 0) > 0, usage?.cachedInputTokens ?: 0, null, 0L, 0L,
                false, 0, null, null, false, reported == null && completion > 0,
                0, 0,
            )
        }

        /**
         * The :browser service's call (DshBrowserService.onCall): the request body parsed, run over the session's
         * controller within the call's timeout and answered as the reply JSON, as ServiceAdapter.handleBrowserRequest
         * does for the runner it holds.
         */
        internal suspend fun dispatch(body: String, controller: app.browser.DshBrowserController): String =
            app.bridge.ServiceAdapter(object : app.browser.BrowserCallRunner {
                override suspend fun execute(call: app.browser.BrowserCall): app.browser.BrowserOutcome = controller.dispatch(call)
            }).handleBrowserRequest(body)
    }
}
