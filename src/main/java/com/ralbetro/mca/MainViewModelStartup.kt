package com.ralbetro.mca

import app.agent.AgentTaskController
import app.chat4.MainViewModelPorts
import app.work.AgentQueries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * What MainViewModel.runPostStartupWork calls on its startup feature (the chat services,
 * ServiceWiring.createChatServices), worked out from that builder and the startup bodies that take
 * the services:
 * - onWorkBegin / onReconcileSubmitted: the two hooks the builder hands the services, in its order:
 *   releaseTask (ResourceReleaseTask kind 5: launches the runtime bridge's LaunchBlock 13 on its host)
 *   and secondaryReleaseTask (kind 6: the view model's observeManagedDownloads, MainViewModelActionAdapter
 *   14). Positional: the view model calls them in that order, before and after the image library
 *   reconciliation is submitted.
 * - StartupTask(services, kind): the timed startup loads TimedLoadSuspendLambda runs over the services,
 *   kinds 0 (offline translation bundle), 1 (textual inversion library) and 2 (recover the unfinished
 *   runtime profiles); the view model launches 0 and 1 and hands 2 to runRecovery.
 * - runRecovery(message, task): the task as a model operation of the services' model manager (a failure
 *   shows "message：reason" instead of ending the startup).
 */

/** The services' first startup hook (the runtime bridge's launch). */
fun ChatServices.onWorkBegin() {
    releaseTask.b()
}

/** The services' second startup hook (the view model's managed download observation). */
fun ChatServices.onReconcileSubmitted() {
    secondaryReleaseTask.b()
}

/** A timed startup load of the services as a launch block: TimedLoadSuspendLambda of that kind. */
fun StartupTask(services: ChatServices, kind: Int): suspend CoroutineScope.() -> Unit = {
    val scope = dh.a0_2.view(this)
    suspendCoroutineUninterceptedOrReturn<Any?> { c ->
        val continuation = sd.Continuation.of(c)
        TimedLoadSuspendLambda(services, continuation, kind).invoke(scope, continuation)
    }
}

/**
 * Runs [task] as a model operation of the services' model manager (the registry whose runtime profiles
 * StartupTask 2 recovers): on the IO dispatcher in its storage scope, a failure shown as
 * "failureMessage：reason" on its model selection slice (ModelManager.launchModelOperation).
 */
fun ChatServices.runRecovery(failureMessage: String, task: suspend CoroutineScope.() -> Unit): Job =
    modelManager.launchModelOperation(failureMessage, task)

/** Launches [task] in the chat coordinator's scope (the view model's AuxTask(models, 3) at startup). */
internal fun McaChatCoordinator.runTask(task: suspend () -> Any?): Job =
    scope.launch { task() }

/*
 * The chat services parts MainViewModel reads as imagePorts.branches() / characterImages() (the hub's
 * nine parts are MainViewModelPorts; see app/chat4/FrozenCommand.kt). branches() is the image job runner
 * (read between the session port and the runtime service, as the hub builds them: see branching.BranchPort);
 * characterImages() is the run-state coordinator, the part the Java ports name sendChatImageRequestPort (the
 * role image requests a chat sends). Nothing reads either of the view model's fields yet.
 */

/** The view model's character image port: the run-state coordinator. */
typealias CharacterImagePort = AgentTaskController

fun MainViewModelPorts.branches(): AgentQueries = imageLibraryCommitPort

fun MainViewModelPorts.characterImages(): CharacterImagePort = sendChatImageRequestPort

/*
 * The chat stream accumulator's sink as MainViewModel builds it over its draft slice: SliceAction(slice,
 * kind) is WorkerEventForwarder (a ReducerStore and a kind; kind 2, its default, posts a chat output batch
 * to the slice), the sink TokenBuffer (the container's chatStreamAccumulator) takes.
 */
typealias SliceAction = WorkerEventForwarder

/*
 * MainViewModel's draft port is the container's chat stream accumulator (TokenBuffer): AppContainer leaves
 * chatStreamAccumulator unset for the view model to assign, and createStreamer, which the view model calls
 * right after, reads it. The five parts are TokenBuffer's, in its order: the scope, the current conversation
 * id (StateAccessor 18), the start id and the still-enabled check (ConversationStateProvider kinds 2 and 3:
 * the selection, and whether the conversation holds an assistant message) and the sink (WorkerEventForwarder).
 */

/** Builds the chat stream accumulator in the view model's scope. */
fun DraftPort(
    scope: CoroutineScope,
    currentId: app.chat4.StateAccessor,
    startId: app.chat4.ConversationStateProvider,
    enabled: app.chat4.ConversationStateProvider,
    sink: WorkerEventForwarder,
): TokenBuffer = TokenBuffer(scope as? k4.AppStorage ?: k4.AppStorage(scope.coroutineContext), currentId, startId, enabled, sink)

/** The container's chat stream accumulator under the view model's name for it. */
var app.chat4.AppContainer.draftPort: TokenBuffer
    get() = getChatStreamAccumulator()
    set(value) {
        chatStreamAccumulator = value
    }
