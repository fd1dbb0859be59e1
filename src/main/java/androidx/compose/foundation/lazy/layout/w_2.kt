/*
 * Packs several unrelated suspend tasks into one callable object. Each public constructor fixes a
 * kind number and fills flag plus up to three captured values, and invoke dispatches on kind to
 * one private method that casts those values back to the types its constructor supplied. The tasks
 * run animations, finish a press, connect or disconnect a connection manager, probe a camera under
 * a timeout, collect pages of agent tasks from a Room flow, render content into a produced state,
 * and start a workspace session. Every branch returns Unit except the connection branch, which
 * returns a Result, and the camera branch, which returns what withTimeout yields.
 */
package androidx.compose.foundation.lazy.layout

import agent.AgentTasksViewModel
import agent.TaskPageCollector
import android.hardware.camera2.CameraManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.room.CoroutinesRoom
import background.BackgroundCall
import camera.CameraProbe
import app.chat4.ConnectionManager
import app.inference.ChatMessage2 as ContentSource
import app.agent2.TaskDao as AgentTaskDao
import mediatek.contract.AgentTaskPageFlow
import app.agent2.TaskQuery
import dsh.model.RuntimeFailure as DshError
import dsh.model.FailureCode as DshErrorKind
import dsh.model.RuntimePhase as DshStatus
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import agent.AgentIds as TaskIds
import paging.TaskPageRequest
import app.chat3.HtmlRenderResult as RenderResult
import app.chat3.DetailsContentParser as RenderTask
import tasks.TaskLoadFailureHandler
import app.download.DshSessionViewModel2 as WorkspaceLauncher

/**
 * Suspend block shared by several call sites; [kind] selects which one runs
 * and the captured values are kept in [first], [second] and [third].
 */
@Suppress("UNCHECKED_CAST")
class w_2 private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 1 task: released becomes flag, which picks Release or Cancel in finishPress, and first
     * stays null.
     */
    constructor(
        pressState: MutableState<PressInteraction.Press?>,
        released: Boolean,
        interactionSource: MutableInteractionSource?
    ) : this(1, released, null, pressState, interactionSource)

    /**
     * The caller chooses kind, so the values must match it; key lands in third, which probeCamera
     * and collectTasks read as a String.
     */
    constructor(first: Any?, second: Any?, key: String, flag: Boolean, kind: Int) :
        this(kind, flag, first, second, key)

    constructor(
        animatable: Animatable<Float, AnimationVector1D>,
        visible: Boolean,
        spec: AnimationSpec<Float>,
        onFinished: () -> Unit
    ) : this(7, visible, animatable, spec, onFinished)

    /**
     * Kind 6 task: only third is filled, with the launcher that startWorkspace reads.
     */
    constructor(launcher: WorkspaceLauncher, forceRestart: Boolean) :
        this(6, forceRestart, null, null, launcher)

    constructor(
        snapToHidden: Boolean,
        animation: z_2,
        spec: FiniteAnimationSpec<Float>,
        layer: GraphicsLayer
    ) : this(0, snapToHidden, animation, spec, layer)

    /**
     * Fills only flag and third, which is all that kinds 2 and 5 read.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(kind, flag, null, null, target)

    /**
     * Any kind outside 0 to 6 falls to animateVisibility, which the kind 7 constructor relies on.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            0 -> animateAppearance()
            1 -> finishPress()
            2 -> toggleConnection(scope)
            3 -> probeCamera()
            4 -> collectTasks()
            5 -> loadContent(scope as ProduceStateScope<RenderResult?>)
            6 -> startWorkspace(scope)
            else -> animateVisibility()
        }

    private suspend fun animateAppearance(): Any? {
        val animation = first as z_2
        try {
            if (flag) {
                // With flag set the value restarts from 0; otherwise it animates on from wherever
                // it is.
                animation.p.snapTo(0f)
            }
            animation.p.animateTo(
                1f,
                second as FiniteAnimationSpec<Float>,
                block = v_2(third as GraphicsLayer, animation, 0)
            )
        } finally {
            // Calls d(false) whether animateTo completes, throws or is cancelled.
            animation.d(false)
        }
        return Unit
    }

    private suspend fun finishPress(): Any? {
        val pressState = second as MutableState<PressInteraction.Press?>
        // Without a recorded press, nothing is emitted and the state is left as is.
        val press = pressState.value ?: return Unit
        val interactionSource = third as MutableInteractionSource?
        val interaction = if (flag) PressInteraction.Release(press) else PressInteraction.Cancel(press)
        // A null source skips the emit, yet the press is still cleared below.
        interactionSource?.emit(interaction)
        pressState.value = null
        return Unit
    }

    private suspend fun toggleConnection(scope: CoroutineScope): Any? {
        val manager = third as ConnectionManager
        if (!flag) {
            // flag false means disconnect only, and any failure is captured in the returned Result
            // instead of thrown.
            return scope.runCatching<CoroutineScope, Unit> { manager.disconnect() }
        }
        val result = scope.runCatching<CoroutineScope, Unit> { manager.connect(false) }
        if (result.exceptionOrNull() != null) {
            // A failed connect still tears down whatever it may have opened.
            scope.runCatching<CoroutineScope, Unit> { manager.disconnect() }
        }
        // The Result of connect is returned even after the cleanup disconnect, so callers see the
        // original failure.
        return result
    }

    /**
     * The probe gets 2000 ms; past that, withTimeout throws a TimeoutCancellationException.
     */
    private suspend fun probeCamera(): Any? =
        withTimeout(
            2000L,
            CameraProbe(first as Ref.ObjectRef<Any?>, second as CameraManager, third as String, flag, null)
        )

    private suspend fun collectTasks(): Any? {
        val viewModel = first as AgentTasksViewModel
        val repository = viewModel.repository
        val request = second as TaskPageRequest
        val dao = repository.taskDao as AgentTaskDao
        val activeOnly = request.activeOnly
        val cursor = request.cursor
        // A cursor has the form "<position>|<task id>".
        var pageKey: Pair<Long, String>? = null
        if (cursor != null) {
            // Cursors over 256 chars, without a separator, with it at index 0 or last, with a
            // non-numeric position or an id TaskIds rejects all leave pageKey null. For example,
            // "42|abc" splits at index 2 into position 42 and id "abc".
            if (cursor.length <= 256) {
                val separator = cursor.indexOf('|')
                if (separator > 0 && separator != cursor.lastIndex) {
                    val position = cursor.substring(0, separator).toLongOrNull()
                    if (position != null) {
                        val taskId = cursor.substring(separator + 1)
                        if (TaskIds.isValid(taskId)) {
                            pageKey = Pair(position, taskId)
                        }
                    }
                }
            }
            // A null cursor means the first page, while a cursor that was given but not parsed is
            // rejected.
            if (pageKey == null) {
                throw IllegalArgumentException("task cursor is not a valid page key")
            }
        }
        // Both branches watch the agent_tasks table with a limit of 51 and differ only in whether
        // a position and id are passed to the query.
        val tasks = if (pageKey == null) {
            CoroutinesRoom.createFlow(dao.database, false, arrayOf("agent_tasks"), taskPageCall(dao, TaskQuery(activeOnly, null, null, 51)))
        } else {
            CoroutinesRoom.createFlow(
                dao.database,
                false,
                arrayOf("agent_tasks"),
                taskPageCall(dao, TaskQuery(activeOnly, pageKey.first, pageKey.second, 51))
            )
        }
        // Upstream errors go to TaskLoadFailureHandler with the key from third, and each emitted
        // page goes to TaskPageCollector with flag.
        AgentTaskPageFlow(0, tasks, request)
            .catch(TaskLoadFailureHandler(third as String, viewModel, null))
            .collect(TaskPageCollector(viewModel, flag))
        return Unit
    }

    private suspend fun loadContent(producer: ProduceStateScope<RenderResult?>): Any? {
        val source = third as ContentSource
        var result: RenderResult? = null
        // With flag false or blank content nothing is rendered; otherwise RenderTask is handed to
        // withBlock with Dispatchers.Default.
        if (flag && !source.content.isBlank()) {
            result = withBlock(Dispatchers.Default, RenderTask(source, null, 1))
        }
        // Always assigns, so a skipped render publishes null over any earlier value.
        producer.value = result
        return Unit
    }

    private suspend fun startWorkspace(scope: CoroutineScope): Any? {
        val launcher = third as WorkspaceLauncher
        val client = launcher.client
        try {
            val tokenProvider = launcher.navigationStore
            // The token is fetched through BackgroundCall on Dispatchers.IO before the client is
            // started.
            val token = withContext(Dispatchers.IO, BackgroundCall(tokenProvider, null, 26)) as String
            // A forced start or a client in phase FAILED gets restart; otherwise start is called.
            val state = if (flag || client.state().value.phase == DshStatus.FAILED) {
                client.restart()
            } else {
                client.start()
            }
            launcher.resolveNavigation(state, token)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // If this coroutine was cancelled meanwhile, ensureActive throws here and no error is
            // published.
            coroutineContext.ensureActive()
            launcher.publishError(
                org.mozilla.gecko.util.e_2.U(DshError(DshErrorKind.INTERNAL, "DSH workspace start failed", true, null)),
                false
            )
        } finally {
            // Only the job that is still registered as the current start clears it.
            if (launcher.startJob === coroutineContext[Job]) {
                launcher.startJob = null
                // The state is pushed to onSessionUpdate only while the scope is still active.
                if (scope.isActive) {
                    launcher.onSessionUpdate(client.state().value)
                }
            }
        }
        return Unit
    }

    private suspend fun animateVisibility(): Any? {
        val animatable = first as Animatable<Float, AnimationVector1D>
        // onFinished runs only after animateTo returns normally; a cancelled animation throws
        // first and skips it.
        animatable.animateTo(if (flag) 1f else 0f, second as AnimationSpec<Float>)
        (third as () -> Unit)()
        return Unit
    }
}
