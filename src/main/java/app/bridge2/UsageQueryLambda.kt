package app.bridge2

import android.content.Context
import android.content.Intent
import app.browser.BrowserConnection
import app.browser.BrowserErrorCode
import app.browser.BrowserException
import app.browser.BrowserServiceConnection
import app.migration.ModelIdMigration
import com.ralbetro.mca.CoroutineTask
import com.ralbetro.mca.GenerationViewModel
import com.ralbetro.mca.McaApplication
import com.ralbetro.core.dsh.browser.DshBrowserService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shrinker's merged suspend lambda of app.bridge2, picked by [kind]; each kind runs in a
 * CoroutineScope (withContext / withTimeoutOrNull / launch hand it one). Worked out from its callers:
 * - 5, BrowserConnection.connect: binds the `:browser` DshBrowserService from the connection's
 *   Context and suspends until BrowserServiceConnection resumes it with the service's Messenger
 *   (or with BrowserException UNAVAILABLE); a refused bind fails at once.
 * - 11, StartupCoroutine's migration step (on IO, before the view model is built): applies the model
 *   id mapping a model identity reconciliation left pending (CoroutineTask kind 2 over the
 *   application's model index: database, local model registry, assistants' default models), true
 *   when a migration ran.
 * - 10, launched by StartupCoroutine beside the start with its GenerationViewModel: nothing of the
 *   callers shows work for it (its result is dropped, nothing waits on it), so it ends at once;
 *   a failure here would cancel the whole start.
 * - 22, DalveBexViewModel.resumeDownload: the downloader's runDownload (what its startDownload launches).
 * Kind 2 (ToolPackageManager.runPackageExecutable) is the executable package list (listExecutablePackages).
 * Kinds 1 (EntryRepository.createCandidateList) and 26 (the WebView popup's sign-in) have no body written
 * yet: their callers do not show what they compute.
 */
class UsageQueryLambda(
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(receiver: Any?, completion: Continuation<*>?, kind: Int) : this(receiver, null, completion, kind)

    /**
     * The agent workspace drawer's effect (AgentHomeComponents.showDrawerScaffold, keyed on Unit), over the scaffold's
     * int argument and its actions: nothing of the caller shows work for it (no action is named, no value is read
     * back), so, as kind 10, it ends at once.
     */
    constructor(count: Int, actions: app.agent4.AgentWorkspaceActions, completion: Continuation<*>?) :
        this(count, actions, completion, KIND_WORKSPACE_DRAWER)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        5 -> bindBrowserService(receiver as BrowserConnection)
        10 -> startWatch(receiver as GenerationViewModel)
        11 -> migrateModelIds(receiver as McaApplication)
        // DalveBexViewModel.resumeDownload: the downloader's download, as its startDownload runs it.
        22 -> (receiver as app.model.download.ModelDownloader).runDownload()
        2 -> listExecutablePackages(receiver as app.importer.ToolPackageManager)
        KIND_WORKSPACE_DRAWER -> Unit
        else -> throw IllegalStateException("UsageQueryLambda kind $kind has no body")
    }

    @Suppress("UNUSED_PARAMETER")
    private fun startWatch(controller: GenerationViewModel): Any? = Unit

    /**
     * Kind 2, ToolPackageManager.runPackageExecutable (the agent's tool packages pane loads its executable package
     * list, AgentTaskController: LoadedPackages or ExecutableListRejection): the host's packages (app.elrevo
     * .ToolPackageManager.loadPackages, one status per installed record) as the pane's items through the manager's
     * own mapper, ToolPackageManager.toExecutablePackageItem, which nothing else calls. Without a host, the
     * not-supported rejection the pane hides its list on, in the words runPackageAction refuses with.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun listExecutablePackages(manager: app.importer.ToolPackageManager): Any? {
        val host = manager.host
            ?: return app.agent4.ExecutableListRejection("TOOL_PACKAGE_EXECUTABLE_NOT_SUPPORTED", "可执行工具包管理尚未接入。")
        val items = ArrayList<Any?>(host.loadPackages().map { app.importer.ToolPackageManager.toExecutablePackageItem(manager, it) })
        return app.agent4.LoadedPackages(items as ArrayList<app.agent4.LocalPackage>)
    }

    private suspend fun migrateModelIds(application: McaApplication): Boolean =
        CoroutineTask(2, null, ModelIdMigration(application)).invoke(null) as Boolean

    private suspend fun bindBrowserService(connection: BrowserConnection): Any? =
        suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
            val continuation = dh.m_2(uninterceptedContinuation, 1)
            val context = connection.lock as Context
            val bound = context.bindService(
                Intent(context, DshBrowserService::class.java),
                BrowserServiceConnection(continuation, connection),
                Context.BIND_AUTO_CREATE,
            )
            if (!bound && continuation.v()) {
                @Suppress("UNCHECKED_CAST")
                (continuation.impl as CancellableContinuation<Any?>).resumeWith(
                    Result.failure(BrowserException(BrowserErrorCode.UNAVAILABLE, "the :browser service could not be bound")),
                )
            }
            continuation.getResult()
        }

    private companion object {
        /** The workspace drawer's effect (no R8 kind: its constructor takes none). */
        const val KIND_WORKSPACE_DRAWER = -1
    }
}
