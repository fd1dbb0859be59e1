package localapi

import app.agent.AgentTaskController
import app.inference.ChatRequest
import app.inference.RuntimeManager
import app.inference.streamChat
import com.ralbetro.mca.McaServiceHub

/**
 * The local API's chat handler the view model registers (MainViewModel.runPostStartupWork, first-commit
 * name ChatRequestHandler: the renaming gave it the name of com.ralbetro.mca.ChatRequestHandler, the
 * 18-part chat turn pipeline, which is another class). It is built from the inference engine, the local
 * API port (AgentTaskController kind 7: engine, ref, state) and that port's slot registry, with kind 2,
 * and kept in LocalApiRegistry's route table. The listener installs it as the chat runtime
 * (ConfigProvider.diagnosticMapper): a chat request becomes the flow of ChatEvents of one generation on
 * the engine's loaded model (no model loaded: its error report).
 */
class LocalApiChatHandler(
    @JvmField val engine: RuntimeManager,
    @JvmField val port: AgentTaskController,
    @JvmField val slots: McaServiceHub,
    @JvmField val kind: Int,
) : de.k_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = engine.streamChat(p1 as ChatRequest, null)
}
