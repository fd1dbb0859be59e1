/*
 * HostDelegate keeps a single untyped `target` object, and each method casts it to the one type
 * that method needs, so the constructor used decides which methods can be called; a mismatched
 * call fails with ClassCastException. The methods cover several tasks: writing varint-encoded tags
 * to a byte stream, mapping text offsets around two inserted separators, releasing a latch from
 * callbacks, resolving workflow recipes, running delegated agent tasks, validating manifest
 * templates, and applying canvas transforms. Coordinate pairs travel packed in a Long, with x in
 * the high 32 bits and y in the low 32 bits. The companion parser uses a delegate's `target` as a
 * growable FloatArray.
 */
package adb

import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import app.agent5.JsonString
import app.agent6.recipeToWorkflow
import app.dalvebex.state.ChatHandler as ChatRequestController
import app.inference.ChatRequest
import app.inference.LocalChatExecutionContext
import app.elrevo.SymbolKind
import app.elrevo.ErrorCode as ManifestError
import app.elrevo.ManifestRules
import app.elrevo.ThirdPartyListedEntry as PackageResource
import app.elrevo.FieldType as SupportLevel
import app.elrevo.ThirdPartyTemplateDescriptor
import agent.AgentRun
import agent.AgentRunPolicy
import agent.AgentTask
import agent.listener.RunListener
import agent.scheduling.AgentScheduler
import agent.workflow.ArchiveRuntime
import agent.runtime.NeedsReviewState
import agent.runtime.CompletedOutcome
import agent.runtime.PausedTranscriptState
import agent.runtime.WaitingApproval
import agent.runtime.WaitingUser
import agent.runtime.CancelledOutcome
import agent.runtime.FailedRun
import format.SeparatorPositions
import workflow3.FailedResult
import workflow3.SucceededResult
import workflow.model.WorkflowDefinition
import workflow4.DefinitionProvider
import workflow4.RecipeState
import workflow4.SuspendJob
import workflow4.WorkflowStore
import app.agent2.OutboxStore as h4_2
import com.ralbetro.mca.LruCache
import org.mozilla.gecko.process.r_2
import app.runtime3.u2_2
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * The interfaces it implements all share the `target` field below as their only state.
 */
class HostDelegate : z2.o_2, y4.a0_2, xg.a_2, t.b_2,
    DefinitionProvider, v8.e_2, v8.d_2, v8.b_2 {

    /**
     * parsePathData replaces this field with a larger copy when the float buffer fills, so callers
     * must read it again after parsing.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * On API 30 and later the target is a v3.q_2 bound to the view through its `s` field. On older
     * APIs the view is stored one level down, inside a nested HostDelegate.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = v3.q_2(view)
            controller.s = view
            target = controller
        } else {
            target = HostDelegate(target = view)
        }
    }

    /**
     * The v3.q_2 is built with no view, and the given controller is stored in its `X` field.
     */
    constructor(controller: WindowInsetsController) {
        val impl = v3.q_2(null as View?)
        impl.X = controller
        target = impl
    }

    /**
     * Each code selects a fresh state object, and any unlisted code yields a
     * ByteArrayOutputStream, which writeVarint and writeTag require. Kind 24 gives a one-count
     * latch that d, e and f release.
     */
    constructor(kind: Int) {
        target = when (kind) {
            9 -> SparseArray<Any>()
            11 -> AtomicBoolean(false)
            24 -> CountDownLatch(1)
            7 -> LruCache(5, 1f, true, 4)
            18 -> h4_2(xh.c_2.h)
            26 -> w3.e_2(this)
            else -> ByteArrayOutputStream()
        }
    }

    /**
     * Target stays null here, and hideKeyboard and focusView return early in that case.
     */
    constructor()

    // Writes an unsigned base-128 varint, low groups first.
    final fun writeVarint(value: Long) {
        val output = target as ByteArrayOutputStream
        // The cast comes first, but nothing is written before a negative value is rejected.
        require(value >= 0) { "varint must be non-negative" }
        var remaining = value
        while (true) {
            // Each pass emits the low 7 bits and sets 0x80 when more groups follow. For example,
            // 300 (0x12C) writes 0xAC and then 0x02, and 0 writes a single 0x00.
            val byte = (remaining and 0x7F).toInt()
            remaining = remaining ushr 7
            if (remaining == 0L) {
                output.write(byte)
                return
            }
            output.write(byte or 0x80)
        }
    }

    /**
     * For each element from current's collection, the nested lookup must yield a te.e_2, otherwise
     * the element is skipped. The resolver's mapping replaces the element when it returns
     * non-null, and results keep their input order.
     */
    override fun a(current: Any?): Iterable<te.e_2> {
        val resolver = target as se.n_2
        val supertypes = (current as te.e_2).w<og.l0_2>().i()
        val result = ArrayList<te.e_2>()
        for (supertype in supertypes) {
            val descriptor = supertype.E0().h()?.a() as? te.e_2 ?: continue
            result.add(resolver.f(descriptor) ?: descriptor)
        }
        return result
    }

    override fun resolve(version: Long, definitionId: String): WorkflowDefinition? {
        // removePrefix returns the id unchanged when the prefix is absent, so startsWith is
        // checked on the original id. Both "recipe-" alone and "foo" give null.
        val recipeId = definitionId.removePrefix("recipe-").takeIf {
            definitionId.startsWith("recipe-")
        }?.takeIf { it.isNotBlank() }
        val record = recipeId?.let {
            (target as WorkflowStore).findRecipe(it)
        } ?: return null
        // A stored recipe is returned only while ACTIVE and only for the exact version asked for.
        // A request for version 3 against a stored version 4 gives null.
        if (record.state != RecipeState.ACTIVE || record.recipe.version != version) {
            return null
        }
        return recipeToWorkflow(record.recipe)
    }

    suspend fun c(scope: u2_2, offset: Float, velocity: Float, onAnimationStep: (Float) -> Unit): t.a_2 {
        // The animation starts at 0 with the given velocity. The target value keeps offset's
        // magnitude but takes velocity's direction, so offset -40 with velocity 120 passes 40.
        val animationState = o.b_2.b(28, 0f, velocity)
        return qf.w_2.b(
            scope,
            velocity.sign * abs(offset),
            offset,
            animationState,
            target as o.i_2,
            onAnimationStep,
        )
    }

    /**
     * d, e and f all count down the same one-count latch, so whichever arrives first releases the
     * waiter; later calls leave the count at zero.
     */
    override fun d(result: Any?) = (target as CountDownLatch).countDown()

    override fun e() = (target as CountDownLatch).countDown()

    override fun f(exception: Exception) = (target as CountDownLatch).countDown()

    fun onSessionEvent(event: Int, guestDriver: w3.d_2?, virtualPath: String?, payload: Bundle?) {
    }

    fun computeScrollVector(density: g3.c_2, event: d2.n_2): Long {
        val configuration = target as ViewConfiguration
        // Above API 26 the system scroll factors are used, and otherwise density.e0(64). Both are
        // negated, so scrolling moves content against the wheel direction.
        val vertical = -(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) configuration.scaledVerticalScrollFactor else density.e0(64))
        val horizontal = -(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) configuration.scaledHorizontalScrollFactor else density.e0(64))
        var offset = 0L
        // Each change's `j` is folded into the packed offset through q1.b_2.f, starting from 0.
        for (change in event.a as List<*>) {
            offset = q1.b_2.f(offset, (change as d2.w_2).j)
        }
        // The axes are unpacked, scaled separately and repacked in the same layout. A folded (0,
        // 2) with a vertical factor of 48 gives y = -96.
        val x = Float.fromBits((offset ushr 32).toInt()) * horizontal
        val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) * vertical
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    suspend fun cancelRequest(requestId: String): Boolean {
        val controller = target as ChatRequestController
        val cancelled = controller.messages.cancelRequest(requestId, "User cancelled")
        // Both cancellations are evaluated before the `||`, so the host job runs even when the
        // controller already cancelled. The result is true if either one reports success.
        val hostCancelled = kotlinx.coroutines.withContext(dh.t1_2.s) { SuspendJob(this@HostDelegate, requestId, null, 14).invoke(this) } as Boolean
        return cancelled || hostCancelled
    }

    // Maps a transformed text offset back to the original one; two separators are inserted.
    override fun j(newIndex: Int): Int {
        val range = target as SeparatorPositions
        // With base 3, middle 5 and upper 8: 2 stays 2, 4 becomes 3, 9 becomes 7, and anything
        // past 9 clamps to 8.
        return when {
            newIndex <= range.base - 1 -> newIndex
            newIndex <= range.middle -> newIndex - 1
            newIndex <= range.upper + 1 -> newIndex - 2
            else -> range.upper
        }
    }

    override fun k(source: y4.b0_2) {
        val renderer = target as s4.j_2
        // The source argument is ignored; the renderer is passed to its own z0 listener, just as
        // rebuildBuffers notifies z0.n.
        renderer.z0.k(renderer)
    }

    fun findHolder(position: Int): w3.d_2? = null

    fun closeIdleConnections() {
        val registry = target as h4_2
        val iterator = (registry.clock as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as yh.k_2
            // Each connection is inspected under its own lock. One whose `p` collection is
            // non-empty stays queued, and an idle one is removed, marked through `j`, and its `d`
            // is handed out.
            val socket = synchronized(connection) {
                if (!connection.p.isEmpty()) return@synchronized null
                iterator.remove()
                connection.j = true
                connection.d!!
            }
            // Closing happens outside the lock. ConcurrentLinkedQueue iterators tolerate
            // iterator.remove during the sweep.
            if (socket != null) {
                vh.b_2.e(socket)
            }
        }
        // The store's `a` runs whenever the queue is empty after the sweep, including when it
        // started empty.
        if ((registry.clock as ConcurrentLinkedQueue<*>).isEmpty()) {
            (registry.store as xh.b_2).a()
        }
    }

    suspend fun runAgentTask(parentRun: AgentRun?, parentTask: AgentTask?, parent: ArchiveRuntime?, delegateChildRun: RunListener?, prompt: String, policy: AgentRunPolicy): Any {
        // Missing parent identities become failure results instead of exceptions, so the caller
        // always receives a result object.
        if (parentRun == null) {
            return FailedResult("WF_FRAME_NOT_SUPPORTED", "The same-root frame has no parent run identity.")
        }
        if (parentTask == null) {
            return FailedResult("WF_FRAME_NOT_SUPPORTED", "The same-root frame has no parent task identity.")
        }
        val scheduler = target as AgentScheduler
        // When `parent` holds a run, that run is copied in preference to parentRun, so the child
        // inherits the budget written back at the end of an earlier call. The policy copy clears
        // postModeAllowedHosts.
        val childRun = ((parent?.first as AgentRun?) ?: parentRun).copyWith(
            policySnapshot = policy.copyWith(postModeAllowedHosts = null),
        )
        val childTask = try {
            parentTask.withGoal(prompt)
        } catch (error: Throwable) {
            return FailedResult("WF_CONFIG_INVALID", "The agent-task node goal is not a valid task goal.")
        }
        val outcome = try {
            // RunListener(28) is used whenever the caller supplies no listener.
            val delegate = delegateChildRun ?: RunListener(28)
            scheduler.delegate.runner.runTask(childRun, childTask, delegate)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            return FailedResult("WF_AGENT_TASK_FAILED", "The same-root agent frame stopped unexpectedly.")
        }
        // Spent budget is written back before the outcome is examined, so failed and cancelled
        // frames are charged too.
        if (parent != null) {
            parent.first = (parent.first as AgentRun).copyWith(
                budget = outcome.run().spentBudget,
            )
        }
        // Only CompletedOutcome succeeds, with the final text wrapped as a JsonString. Approval or
        // user waits are reported as unsupported frames.
        return when (outcome) {
            is CompletedOutcome -> SucceededResult(JsonString(outcome.finalText))
            is WaitingApproval, is WaitingUser -> FailedResult("WF_FRAME_NOT_SUPPORTED", "An agent frame that needs user/approval interaction is not wired.")
            is PausedTranscriptState -> FailedResult("WF_AGENT_TASK_FAILED", outcome.error?.safeMessage ?: "The same-root agent frame paused.")
            is NeedsReviewState -> FailedResult("WF_AGENT_TASK_FAILED", outcome.error.safeMessage)
            is CancelledOutcome -> FailedResult("WF_AGENT_TASK_FAILED", "The same-root agent frame was cancelled.")
            is FailedRun -> FailedResult("WF_AGENT_TASK_FAILED", outcome.error.safeMessage)
            else -> FailedResult("WF_AGENT_TASK_FAILED", "The same-root agent frame stopped unexpectedly.")
        }
    }

    fun findFocus(partId: Int): w3.d_2? = null

    fun generateSeed(): ByteArray {
        // The target must be a HostDelegate that wraps a SecureRandom. Either path returns exactly
        // 32 bytes: uj.b_2 instances fill them through nextBytes, and others use generateSeed.
        val random = (target as HostDelegate).target as SecureRandom
        if (random !is uj.b_2) {
            return random.generateSeed(32)
        }
        val seed = ByteArray(32)
        random.nextBytes(seed)
        return seed
    }

    // Maps an original text offset to the transformed one.
    override fun r(originalIndex: Int): Int {
        val range = target as SeparatorPositions
        // With base 3, middle 5 and upper 8: 2 stays 2, 4 becomes 5, 7 becomes 9, and anything
        // above 8 becomes 10. These values round-trip through j, for example j(5) = 4.
        return when {
            originalIndex < range.base -> originalIndex
            originalIndex < range.middle -> originalIndex + 1
            originalIndex <= range.upper -> originalIndex + 2
            else -> range.upper + 2
        }
    }

    fun hideKeyboard() {
        val view = target as View? ?: return
        // "input_method" is the service name behind Context.INPUT_METHOD_SERVICE. Flag 0 hides the
        // keyboard unconditionally.
        val manager = view.getContext().getSystemService("input_method") as InputMethodManager
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    // Shrinks the drawing size by the insets and moves the origin to the top-left inset.
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val context = target as pc.e_2
        val canvas = context.m()
        // For a 100x80 area with left 10, right 5, top 4 and bottom 6, the new size is 85x70 and
        // the origin moves by (10, 4).
        val width = Float.fromBits((context.o() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((context.o() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val size = (height.toRawBits().toLong() and 0xFFFFFFFFL) or (width.toRawBits().toLong() shl 32)
        // A negative or NaN dimension fails this check, and r1.c0_2.a receives the message before
        // the size is stored.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0f && Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0f)) {
            r1.c0_2.a("Width and height must be greater than or equal to zero")
        }
        context.G(size)
        canvas.q(left, top)
    }

    fun rebuildBuffers() {
        val renderer = target as s4.j_2
        // A0 counts nested holds, and buffers are rebuilt only when the last hold is released
        // (count reaches 0 or below).
        if (--renderer.A0 > 0) {
            return
        }
        // The first pass sums counts so the array is sized exactly. The second pass fills it in C0
        // order and then by drawable index, calling u() before every read of R0.
        var total = 0
        for (callbacks in renderer.C0) {
            callbacks.u()
            total += callbacks.R0.a
        }
        val buffers = arrayOfNulls<l4.o0>(total)
        var index = 0
        for (callbacks in renderer.C0) {
            callbacks.u()
            val count = callbacks.R0.a
            for (drawableIndex in 0 until count) {
                callbacks.u()
                buffers[index++] = callbacks.R0.a(drawableIndex)
            }
        }
        // B0 is replaced with the new buffer list before z0.n is notified, so listeners see the
        // rebuilt buffers.
        renderer.B0 = y4.f0_2(buffers)
        renderer.z0.n(renderer)
    }

    fun performAction(messageId: Int, sourceId: Int, obj: Bundle?) = false

    fun focusView() {
        val view = target as View? ?: return
        // A view in edit mode, or one that is a text editor, requests focus itself. Otherwise the
        // currently focused view in the root is used, and android.R.id.content serves as the
        // fallback only when nothing is focused.
        val focused = when {
            !view.isInEditMode && !view.onCheckIsTextEditor() -> view.rootView.findFocus()
            else -> view.apply { requestFocus() }
        } ?: view.rootView.findViewById<View>(android.R.id.content)
        // The posted task runs only for a view that currently has window focus.
        if (focused != null && focused.hasWindowFocus()) {
            focused.post(s4.n_2(focused, 2))
        }
    }

    fun parseTemplates(trustState: String, resources: Map<String, PackageResource>, directoryResources: Boolean): List<ThirdPartyTemplateDescriptor> {
        val service = target as r_2
        // trustState is the manifest key read, as in "manifest.<trustState>". A missing section
        // yields an empty list.
        val root = service.Y(trustState) ?: return emptyList()
        val templates = root.items
        r_2.j0(16, "manifest.$trustState", templates)
        val ids = HashSet<String>()
        return templates.mapIndexed { index, elementValue ->
            val path = "manifest.$trustState[$index]"
            val map = r_2.u(path, elementValue)
            val fields = map.fields
            // Allowed keys differ by mode: workspace templates (directoryResources true) and
            // workflow templates use separate key sets.
            r_2.g0(path, fields, if (directoryResources) {
                ManifestRules.workspaceTemplateKeys
            } else {
                ManifestRules.workflowTemplateKeys
            })
            val id = r_2.k0(map, "id", path)
            if (!ManifestRules.templateIdPattern.matches(id)) {
                qf.w_2.H(ManifestError.INVALID_ID, "$path.id", "template id is invalid")
            }
            // The `ids` set covers only this call. A second entry with id "a" after another "a" is
            // reported as repeated.
            if (!ids.add(id)) {
                qf.w_2.H(ManifestError.INVALID_FIELD, "$path.id", "template id is repeated")
            }
            val resourceKey = r_2.k0(map, "resource_key", path)
            val resource = resources[resourceKey] ?: qf.w_2.H(ManifestError.RESOURCE_MISSING, "$path.resource_key", "template must reference a declared resource")
            // Workspace templates must point at directory resources, and workflow templates at
            // file resources.
            if (resource.isDirectory != directoryResources) {
                qf.w_2.H(ManifestError.INVALID_FIELD, "$path.resource_key", if (directoryResources) {
                    "workspace template must reference a directory resource"
                } else {
                    "workflow template must reference a file resource"
                })
            }
            // project_type is read only in workspace mode and is null for workflow templates.
            val projectType = if (directoryResources) {
                r_2.Z(map, "project_type", path)
            } else {
                null
            }
            val displayName = fields["display_name"]
            if (displayName != null) {
                r_2.x0("$path.display_name", displayName)
            }
            val description = fields["description"]
            if (description != null) {
                r_2.x0("$path.description", description)
            }
            // Every template is recorded as a TEMPLATE symbol requiring host capability, together
            // with the explanation and the suggested host port.
            service.s(
                SymbolKind.TEMPLATE,
                id,
                path,
                SupportLevel.REQUIRES_HOST_CAPABILITY,
                if (directoryResources) {
                    "MCA does not wire a third-party workspace-template import port; nothing is copied or registered."
                } else {
                    "MCA does not wire a third-party workflow-template import port; nothing is created or registered."
                },
                "Add a host port that creates an auditable draft bound to the package content hash.",
            )
            // Descriptors are returned in manifest order.
            ThirdPartyTemplateDescriptor(
                id = id,
                resourceKey = resourceKey,
                projectType = projectType,
            )
        }
    }

    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as pc.e_2).m()
        // Translating to the pivot, rotating, and translating back makes the rotation happen about
        // the pivot; reversing the order would rotate about the origin.
        canvas.q(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
        canvas.e(degrees)
        canvas.q(-Float.fromBits((pivot shr 32).toInt()), -Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as pc.e_2).m()
        // The same pivot sandwich as rotate, so scaling is centred on the packed pivot.
        canvas.q(Float.fromBits((pivot shr 32).toInt()), Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
        canvas.d(scaleX, scaleY)
        canvas.q(-Float.fromBits((pivot shr 32).toInt()), -Float.fromBits((pivot and 0xFFFFFFFFL).toInt()))
    }

    fun translate(x: Float, y: Float) = (target as pc.e_2).m().q(x, y)

    fun writeTag(fieldNumber: Int, wireType: Int) {
        // Numbers above 2^29-1 would not fit in 32 bits once shifted by 3. Field 1 with wire type
        // 2 encodes as the single byte 0x0A.
        require(fieldNumber in 1..0x1FFFFFFF) { "field number out of range: $fieldNumber" }
        writeVarint(fieldNumber.toLong() shl 3 or wireType.toLong())
    }

    fun sendRequest(payload: ChatRequest, requestId: String): kotlinx.coroutines.flow.Flow<*> {
        // The controller's stream is returned without being collected, and requestId travels
        // inside a LocalChatExecutionContext.
        return (target as ChatRequestController).createChatStream(payload, LocalChatExecutionContext(requestId))
    }

    companion object {
        // Parses SVG path data into path nodes; the delegate holds the growable float buffer.
        fun parsePathData(delegate: HostDelegate, pathData: String): ArrayList<Any> {
            val path = ArrayList<Any>()
            var index = 0
            var end = pathData.length
            // Leading and trailing characters at or below the space character are trimmed by
            // moving the bounds, without copying the string.
            while (index < end && pathData[index] <= ' ') {
                index += 1
            }
            while (end > index && pathData[end - 1] <= ' ') {
                end -= 1
            }
            var floatCount = 0
            var start = index
            while (start < end) {
                var command = start + 1
                var commandChar = pathData[start]
                // Skip to the next command letter; 'e' belongs to exponents.
                while ((commandChar.code or 32) !in 97..122 || (commandChar.code or 32) == 101) {
                    // If the text ends before another letter appears, command 0 marks that nothing
                    // remains, and the outer loop then finishes.
                    if (command >= end) {
                        commandChar = 0.toChar()
                        break
                    }
                    start = command
                    command = start + 1
                    commandChar = pathData[start]
                }
                var nextIndex = command
                if (commandChar != 0.toChar()) {
                    val commandKey = commandChar.code or 32
                    // 'z' (code 122) takes no numbers, so number parsing is skipped for it.
                    if (commandKey != 122) {
                        while (nextIndex < end && pathData[nextIndex] <= ' ') {
                            nextIndex += 1
                        }
                        val isArc = commandKey == 97
                        floatCount = 0
                        while (true) {
                            // Arc flags are single characters and may be written without separators.
                            val parsed = if (isArc && floatCount in 3..4) {
                                // With flags limited to one character, "1010" after the rotation
                                // parses as the flags 1 and 0 followed by the coordinate 10.
                                w1.a_2.c(nextIndex, min(nextIndex + 1, end), pathData)
                            } else {
                                w1.a_2.c(nextIndex, end, pathData)
                            }
                            // The parse result is packed: the next index sits in the high 32 bits
                            // and the float bits in the low 32 bits, and NaN means no number was
                            // found.
                            nextIndex = (parsed ushr 32).toInt()
                            val value = Float.fromBits((parsed and 0xFFFFFFFFL).toInt())
                            if (!value.isNaN()) {
                                val values = delegate.target as FloatArray
                                values[floatCount] = value
                                floatCount += 1
                                // The buffer doubles as soon as it fills, so the next write always
                                // fits.
                                if (floatCount >= values.size) {
                                    delegate.target = values.copyOf(floatCount * 2)
                                }
                            }
                            // Spaces and commas between numbers are both skipped.
                            while (nextIndex < end && (pathData[nextIndex] <= ' ' || pathData[nextIndex] == ',')) {
                                nextIndex += 1
                            }
                            if (nextIndex >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // The buffer is read again here because growth may have replaced it.
                    val values = delegate.target as FloatArray
                    when (commandChar) {
                        'M' -> if (floatCount - 2 >= 0) {
                            path.add(w1.n_2(values[0], values[1]))
                            for (position in 2..floatCount - 2 step 2) {
                                path.add(w1.m_2(values[position], values[position + 1]))
                            }
                        }
                        'm' -> if (floatCount - 2 >= 0) {
                            path.add(w1.v_2(values[0], values[1]))
                            for (position in 2..floatCount - 2 step 2) {
                                path.add(w1.u_2(values[position], values[position + 1]))
                            }
                        }
                        'l' -> for (position in 0..floatCount - 2 step 2) {
                            path.add(w1.u_2(values[position], values[position + 1]))
                        }
                        'L' -> for (position in 0..floatCount - 2 step 2) {
                            path.add(w1.m_2(values[position], values[position + 1]))
                        }
                        't' -> for (position in 0..floatCount - 2 step 2) {
                            path.add(w1.y_2(values[position], values[position + 1]))
                        }
                        'T' -> for (position in 0..floatCount - 2 step 2) {
                            path.add(w1.q_2(values[position], values[position + 1]))
                        }
                        'h' -> for (position in 0..floatCount - 1) {
                            path.add(w1.t_2(values[position]))
                        }
                        'H' -> for (position in 0..floatCount - 1) {
                            path.add(w1.l_2(values[position]))
                        }
                        'v' -> for (position in 0..floatCount - 1) {
                            path.add(w1.z_2(values[position]))
                        }
                        'V' -> for (position in 0..floatCount - 1) {
                            path.add(w1.a0_2(values[position]))
                        }
                        'c' -> for (position in 0..floatCount - 6 step 6) {
                            path.add(w1.s_2(values[position], values[position + 1], values[position + 2], values[position + 3], values[position + 4], values[position + 5]))
                        }
                        'C' -> for (position in 0..floatCount - 6 step 6) {
                            path.add(w1.k_2(values[position], values[position + 1], values[position + 2], values[position + 3], values[position + 4], values[position + 5]))
                        }
                        's' -> for (position in 0..floatCount - 4 step 4) {
                            path.add(w1.x_2(values[position], values[position + 1], values[position + 2], values[position + 3]))
                        }
                        'S' -> for (position in 0..floatCount - 4 step 4) {
                            path.add(w1.p_2(values[position], values[position + 1], values[position + 2], values[position + 3]))
                        }
                        'q' -> for (position in 0..floatCount - 4 step 4) {
                            path.add(w1.w_2(values[position], values[position + 1], values[position + 2], values[position + 3]))
                        }
                        'Q' -> for (position in 0..floatCount - 4 step 4) {
                            path.add(w1.o_2(values[position], values[position + 1], values[position + 2], values[position + 3]))
                        }
                        'a' -> for (position in 0..floatCount - 7 step 7) {
                            // Any non-zero flag value, including negative values, counts as true.
                            path.add(w1.r_2(values[position], values[position + 1], values[position + 2], values[position + 3].compareTo(0f) != 0, values[position + 4].compareTo(0f) != 0, values[position + 5], values[position + 6]))
                        }
                        'A' -> for (position in 0..floatCount - 7 step 7) {
                            path.add(w1.i_2(values[position], values[position + 1], values[position + 2], values[position + 3].compareTo(0f) != 0, values[position + 4].compareTo(0f) != 0, values[position + 5], values[position + 6]))
                        }
                        'z', 'Z' -> path.add(w1.j_2.c)
                        else -> throw IllegalArgumentException("Unknown command for: $commandChar")
                    }
                }
                // The search for the next command resumes just after the numbers consumed for this
                // one.
                start = nextIndex
            }
            return path
        }
    }
}
