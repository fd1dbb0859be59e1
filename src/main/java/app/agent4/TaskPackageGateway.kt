package app.agent4

import app.bridge2.ContinuationTask
import app.chat4.AgentStartup
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The workspace's task package actions over the agent's components (app.agent2.RuntimeService keeps them as its
 * package actions): [cancel] deletes a task through the components' task workspace store
 * (app.bridge2.ContinuationTask variant 1 on the IO dispatcher, which stops a running task first and answers an
 * AgentDeleteOutcome or a PackageError failure). Export and status have no body in the tree, so they answer
 * PACKAGE_UNAVAILABLE as UnavailablePackageGateway does.
 */
class TaskPackageGateway(
    /** The agent startup whose agentModulesProvider is the lazy AgentComponents. */
    @JvmField val a_3: AgentStartup,
) : DownloadExportGateway {

    // The Java interface's methods end in a Continuation, so Kotlin overrides them as suspend functions.
    override suspend fun export(str: String, str2: String): Any? = unavailable()

    override suspend fun cancel(str: String): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> dh.c0_2.t(kh.d_2.X, ContinuationTask(this, str, null, 1), continuation) }

    override suspend fun status(str: String): Any? = unavailable()

    private fun unavailable(): Any? =
        app.result.ResultUtils.failure(PackageError("PACKAGE_UNAVAILABLE", "\u4efb\u52a1\u5305\u529f\u80fd\u5c1a\u672a\u63a5\u5165\u3002"))

    companion object {
        /** The failure a delete answers with: a PackageError of [code] and [message]. */
        @JvmStatic
        fun f(gateway: TaskPackageGateway, code: String, message: String): Any? =
            app.result.ResultUtils.failure(PackageError(code, message))
    }
}
