package app.agent2

import android.content.Context
import android.content.SharedPreferences
import androidx.media3.common.util.h0_2
import androidx.work.WorkManager
import com.google.android.play.core.assetpacks.i0_2
import com.ralbetro.mca.McaApplication
import com.ralbetro.mca.McaChatCoordinator
import com.ralbetro.mca.ModelRouter
import com.ralbetro.mca.WorkflowWakeWorker
import app.chat.ui.ChatSessionHolder
import app.chat.ui.ChatLoader
import app.chat4.RuntimeRegistry
import app.agent.AgentTaskController
import app.sync.SyncHandle
import app.tasks.ScopedTask
import app.dalvebex.state.ChatHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.chat4.AppServiceContainer
import app.video2.VideoLease
import app.video2.VideoLeaseSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend task that runs one of several operations on [captured], selected by [kind].
 */
internal class ResumableTask(
    private val kind: Int,
    private val captured: Any?,
) : suspend () -> Any?, VideoLeaseSource {

    /**
     * The task as the block a launch runs (a function of the scope, which it does not read, and the completion):
     * ActionReference's MCP removal and workflow creation, AgentActionAdapter's skill uninstall, WorkflowActionFunction's
     * schedule delete and SwitchLambda's drawer item and copy launch it so on their scopes.
     */
    fun asBlock(): Function2<Any?, Continuation<Any?>, Any?> =
        { _, completion -> (this as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion) }

    // The (owner, [argument,] completion, kind) shape every caller builds (AppServiceContainer,
    // ServiceWiring, ViewModelActionDispatcher, SwitchLambda, ActionReference ...); its kinds are
    // not the kinds of invoke below.
    private var callerKind = -1
    private var argument: Any? = null

    // The (owner, completion, kind) form is this class's own kinds: ServiceWiring's appearance task is kind 11 over
    // the appearance coordinator i0_2, its reconciliation task kind 10 over the h0_2 it takes, ViewModelActionDispatcher's
    // step kind 1 (no capture read), each the type that kind casts to.
    constructor(owner: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind, owner) {
        callerKind = kind
    }

    constructor(owner: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(-1, owner) {
        callerKind = kind
        this.argument = argument
        withArgument = true
    }

    /** Set by the (owner, argument, completion, kind) form, whose kinds are the callers' (invokeWithArgument). */
    private var withArgument = false

    // Caller kind 12 (AppServiceContainer -> DownloadManager's lease source): the video executor asks
    // the runtime lease installed in the container (installRuntimeLease); none installed, or one that
    // is no lease source, gives no lease and VideoGenerator refuses the request.
    override suspend fun acquire(): VideoLease? = when (callerKind) {
        12 -> ((captured as AppServiceContainer).runtimeLease as Any? as? VideoLeaseSource)?.acquire()
        else -> throw IllegalStateException("ResumableTask: caller kind $callerKind is no lease source")
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        if (withArgument) {
            return invokeWithArgument()
        }
        // Each kind expects a specific type in captured, and a mismatch throws ClassCastException
        // at the cast.
        return when (kind) {
            0 -> {
                (captured as suspend () -> Any?).invoke()
            }

            1 -> {
                // Ignores captured and runs a fresh ScopedTask on the IO dispatcher, returning its
                // result.
                withContext(Dispatchers.IO, ScopedTask(2, null, 3))
            }

            2 -> {
                val aiRuntime = captured as AgentTaskController
                (aiRuntime.triggerWorkflow as ModelRouter).log("Local API generation was stopped by the client.")
                val session = (aiRuntime.capabilityStore as ChatHandler).session
                session.ui.statusBar.showStatus("Chat generation was stopped.")
                // The generator is cancelled only after the stop has been logged and shown in the
                // status bar.
                session.engine.generator.cancel()
                Unit
            }

            3 -> {
                val workflow = captured as McaChatCoordinator
                val runtime = workflow.application
                val prefs: SharedPreferences = runtime.getSharedPreferences("mca_import_receipts", Context.MODE_PRIVATE)
                // The stored set is copied before use because a set returned by getStringSet must
                // not be modified; a missing key yields an empty set.
                val supervisor = prefs.getStringSet("handled", emptySet())
                    .orEmpty()
                    .toMutableSet()
                // collect returns only when the flow ends or this coroutine is cancelled.
                WorkManager.getInstance(runtime)
                    .getWorkInfosForUniqueWorkFlow("mca-managed-model-import")
                    .collect(ReceiptCollector(workflow, supervisor, prefs, 1))
                Unit
            }

            4 -> {
                val aiRuntime = captured as WorkflowWakeWorker
                aiRuntime.doWork()
                Unit
            }

            5 -> {
                val aiRuntime = (captured as McaApplication).processRuntimeOwner
                aiRuntime.ensureStarted()
            }

            6 -> {
                val aiRuntime = captured as ChatSessionHolder
                val pending = aiRuntime.currentSelection()
                if (pending != null) {
                    aiRuntime.repository?.save(pending.first, pending.second)
                }
                Unit
            }

            7 -> {
                val serviceSession = captured as ChatLoader
                // Refresh runs before the pending text is read; completed is set even when nothing
                // was saved.
                serviceSession.refresh()
                val pending = ChatLoader.pendingText(serviceSession)
                if (pending != null) {
                    serviceSession.repository?.save(pending.first, pending.second)
                }
                serviceSession.completed = true
                Unit
            }

            8 -> {
                (captured as ExecutedResult).await()
            }

            9 -> {
                val aiRuntime = captured as SyncHandle
                // Suspends until the handle resumes the stored continuation.
                suspendCancellableCoroutine<Unit> { continuation ->
                    aiRuntime.busyState.set(true)
                    // busyState is set before the continuation is stored, so the handle reads busy
                    // before it can resume the waiter.
                    aiRuntime.waiter = continuation
                }
                Unit
            }

            10 -> {
                val aiRuntime = captured as h0_2
                aiRuntime.b()
                Unit
            }

            11 -> {
                val aiRuntime = captured as i0_2
                aiRuntime.g()
                Unit
            }

            else -> {
                val aiRuntime = (captured as RuntimeRegistry).current
                    ?: return null
                aiRuntime.load()
            }
        }
    }

    /**
     * The (owner, argument, completion, kind) form, each kind the step its caller launches after it has marked the
     * operation busy (the state updates and texts are the callee's own):
     * 1 ActionReference's MCP server removal: AgentRuntimeHolder.removeServer(the confirmed server id);
     * 2 AgentActionAdapter 25's Skill uninstall: SkillManager.uninstallSkill(the confirmed skill id), which reloads the list;
     * 3 ActionReference 27's workflow creation from the draft: AgentRuntimeHolder.createRecipe(name, goal template);
     * 4 WorkflowActionFunction 4's schedule delete (a recipe with a schedule): WorkflowViewModel.deleteSchedule(recipe id),
     *   whose outcome is the recipe's (RecipeRemoved);
     * 16 the drawer item (SwitchLambda 0 over AgentHomeComponents' drawer): the item's action runs, then the drawer closes;
     * 20 SwitchLambda 5's copy, launched UNDISPATCHED as Compose's own text copy is: the text onto the clipboard
     *   (app.adb.AppScope is Compose's Clipboard; plain text as PairingCoroutine 10 / 12 put it).
     * Kind 17 (SwitchLambda 2: workflow2.WorkflowViewModel and an id) has no step of that view model taking an id, so
     * it refuses, naming itself.
     */
    private suspend fun invokeWithArgument(): Any? = when (callerKind) {
        1 -> (captured as app.agent.admin.AgentRuntimeHolder).removeServer((argument as app.agent4.AgentMcpRemoveConfirmationUi).serverId)
        2 -> (captured as app.bridge2.SkillManager).uninstallSkill((argument as app.agent4.AgentSkillUninstallConfirmationUi).skillId)
        3 -> (argument as app.agent4.AgentWorkflowDraftUi).let { draft ->
            (captured as app.agent.admin.AgentRuntimeHolder).createRecipe(draft.name, draft.goalTemplate)
        }
        4 -> (captured as app.agent4.WorkflowViewModel).deleteSchedule(argument as String)
        16 -> {
            // As the tree's other drawer list does (LambdaDispatcher 19): the pick is handled, then the drawer
            // closes (agentscreens.DrawerTask 11: DrawerStateHolder.animateClose).
            val picked = (argument as app.callbacks.ValueSupplier<*>).invoke()
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                dh.c0_2.block<Any?>(agentscreens.DrawerTask(captured as app.animation.DrawerStateHolder, null, 11)).invoke(null, c)
            }
            picked
        }
        20 -> (captured as androidx.compose.ui.platform.Clipboard).setClipEntry(
            androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText(null, (argument as u2.g).text)),
        )
        else -> throw IllegalStateException("ResumableTask: no body for caller kind $callerKind (argument $argument)")
    }
}
