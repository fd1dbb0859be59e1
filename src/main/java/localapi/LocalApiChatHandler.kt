package localapi

import app.agent.AgentTaskController
import app.inference.RuntimeManager
import com.ralbetro.mca.McaServiceHub

/**
 * The local API's chat handler the view model registers (MainViewModel.runPostStartupWork, first-commit
 * name ChatRequestHandler: the renaming gave it the name of com.ralbetro.mca.ChatRequestHandler, the
 * 18-part chat turn pipeline, which is another class). It is built from the inference engine, the local
 * API port (AgentTaskController kind 7: engine, ref, state) and that port's slot registry, with kind 2,
 * and kept in LocalApiRegistry's route table. How it answers a chat request is not in the code: no request
 * path reads the registry's handlers (see LocalApiForegroundService), so it holds its parts only.
 */
class LocalApiChatHandler(
    @JvmField val engine: RuntimeManager,
    @JvmField val port: AgentTaskController,
    @JvmField val slots: McaServiceHub,
    @JvmField val kind: Int,
)
