package app.chat4

import app.agent.AgentTaskController
import app.agent2.RuntimeService
import app.service.AppServiceHub
import com.google.android.play.core.assetpacks.i0_2
import com.ralbetro.mca.SessionSyncPort

/*
 * The chat services AppComponentFactory.createChatServices builds and hands back together, in its
 * build order, are the nine parts of the Java MainViewModelPorts, in its constructor's order: run
 * coordinator = chatSessionPersistencePort, run hub = chatImageRequestPort, run-state coordinator =
 * sendChatImageRequestPort, session port = chatImageRetryPort, job runner = imageLibraryCommitPort,
 * runtime service = localApiAuxProviderPort, turn coordinator = chatLocalApiProviderPort, turn
 * pipeline = chatImagePromptBridgePort, stop coordinator = chatStopGenerationPort. The hub calls
 * them FrozenCommand; MainViewModel reads them under the hub's part names (below).
 */
typealias FrozenCommand = MainViewModelPorts

/** The run coordinator (MainViewModel's session sync port). */
val MainViewModelPorts.runCoordinator: SessionSyncPort
    get() = chatSessionPersistencePort

/** The run hub (MainViewModel's image owner). */
val MainViewModelPorts.runHub: AppServiceHub
    get() = chatImageRequestPort

/** The session port (MainViewModel's upload queue, the orchestrator's chat image retry port). */
val MainViewModelPorts.sessionPort: i0_2
    get() = chatImageRetryPort

/** The local API's provider port: the turn coordinator. */
fun MainViewModelPorts.apiBridge(): AgentTaskController = chatLocalApiProviderPort

/** The local API's auxiliary provider port: the runtime service. */
fun MainViewModelPorts.auxProviders(): RuntimeService = localApiAuxProviderPort
