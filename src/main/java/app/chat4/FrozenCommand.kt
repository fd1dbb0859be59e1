package app.chat4

import app.agent2.RuntimeService
import app.service.AppServiceHub
import com.google.android.play.core.assetpacks.i0_2
import com.ralbetro.mca.ChatRunCoordinator2

/**
 * The chat services AppComponentFactory.createChatServices builds, handed back together in its
 * build order (worked out from that factory and MainViewModel, which reads the run coordinator as
 * its session sync port, the run hub as the image owner and the session port as the upload queue).
 * The parts whose classes are still missing are held untyped. The same nine parts, in the same
 * order, are the Java MainViewModelPorts' constructor: run coordinator = chatSessionPersistencePort,
 * run hub = chatImageRequestPort, run-state coordinator = sendChatImageRequestPort (an
 * AgentTaskController), session port = chatImageRetryPort, job runner = imageLibraryCommitPort
 * (AgentQueries), runtime service = localApiAuxProviderPort, turn coordinator =
 * chatLocalApiProviderPort (an AgentTaskController), turn pipeline = chatImagePromptBridgePort
 * (ChatRequestHandler), stop coordinator = chatStopGenerationPort.
 */
class FrozenCommand(
    @JvmField val runCoordinator: ChatRunCoordinator2,
    @JvmField val runHub: AppServiceHub,
    @JvmField val runStateCoordinator: Any?,
    @JvmField val sessionPort: i0_2,
    @JvmField val jobRunner: Any?,
    @JvmField val runtimeService: RuntimeService,
    @JvmField val turnCoordinator: Any?,
    @JvmField val turnPipeline: Any?,
    @JvmField val stopCoordinator: Any?,
) {
    /** The local API's provider port (MainViewModelPorts.chatLocalApiProviderPort): the turn coordinator. */
    fun apiBridge(): app.agent.AgentTaskController = turnCoordinator as app.agent.AgentTaskController

    /** The local API's auxiliary provider port (MainViewModelPorts.localApiAuxProviderPort): the runtime service. */
    fun auxProviders(): RuntimeService = runtimeService
}
