/*
 * Routes each emitted value to one of eight handlers picked by kind: focus-driven input sessions,
 * chat and benchmark accumulation, table-change detection, latest-value transforms, interaction
 * counting, month selection and chat-event forwarding. The four untyped constructor slots are cast
 * to different types for each kind, so a caller must pair a kind with matching arguments or the
 * cast throws ClassCastException. Lasting state lives in caller-supplied Ref holders, which
 * survive between emits. Kinds 2 and 3 compare with or act on what the previous emit stored there.
 */
package app.ui

import app.benchmark.BenchmarkResult
import app.benchmark.BenchmarkRunner
import app.calendar.DateModel
import app.calendar.DateModelImpl
import app.chat.ui.SelectionController
import app.common.Rect3
import app.dispatch2.IndicationNode
import app.dsh2.ToolCallStreamParser
import app.flow.LatestCancellation
import app.flow.LatestTransformBlock
import app.flow.LatestTransformFlow
import app.inference.ChatEvent
import app.inference.Chunk
import app.inference.Done
import app.inference.ErrorReport
import app.inference.GenerationParams
import app.inference.Persist
import app.inference.Phase
import app.input.InputOptions
import app.input.InputService
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnded
import app.interaction.HoverStarted
import app.interaction.PressCancelled
import app.interaction.PressReleased
import app.interaction.PressStarted
import app.interaction.UiInteraction
import app.npu.qnn.DeviceProfile
import app.vscreen.PickerState
import codec2.StateHolderLookup
import com.ralbetro.mca.ErrorText
import dsh.model.ReasoningDeltaEvent
import dsh.model.TextDeltaEvent
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Flow collector whose handling of each emitted value is selected by [kind]. */
class ChainedHandler(
    val state: Any?,
    val owner: Any?,
    val scope: Any?,
    val target: Any?,
    val kind: Int,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The emitted Boolean is the focus flag; the other slots carry the selection
            // controller, the field state, the input service and the options.
            0 -> updateInputSession(value as Boolean, scope as SelectionController, state as ByteSource, owner, target)
            1 -> collectChat(value as ChatEvent, state as Ref.ObjectRef<Any?>, owner, scope, target)
            2 -> emitChangedTables(value as IntArray)
            3 -> {
                // Cancel the transform started for the previous value before starting the next one.
                val previous = state as Ref.ObjectRef<Job?>
                val running = previous.element
                if (running != null) {
                    // Joining after the cancel waits for the old block to finish, so two
                    // transforms never write into the same target collector at once.
                    running.cancel(LatestCancellation())
                    running.join()
                }
                // UNDISPATCHED starts the new block in the current thread and runs it up to its
                // first suspension before emit returns.
                previous.element = (owner as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = LatestTransformBlock(scope as LatestTransformFlow, target as FlowCollector<Any?>, value, null),
                )
            }
            4 -> {
                val interaction = value as UiInteraction
                val focusCount = scope as Ref.IntRef
                val hoverCount = owner as Ref.IntRef
                val pressCount = state as Ref.IntRef
                // Release and cancel both undo a press, so the counts nest. For example, two
                // PressStarted events and then one PressReleased leave a count of 1, and the node
                // stays pressed.
                when (interaction) {
                    is PressStarted -> pressCount.element++
                    is PressReleased -> pressCount.element--
                    is PressCancelled -> pressCount.element--
                    is HoverStarted -> hoverCount.element++
                    is HoverEnded -> hoverCount.element--
                    is FocusGained -> focusCount.element++
                    is FocusLost -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = target as IndicationNode
                // Invalidation runs at most once per emit, and only if at least one of the three
                // flags actually flipped.
                var changed = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                if (changed) StateHolderLookup.invalidateDraw(node)
            }
            5 -> {
                (value as Number).toInt()
                val pickerState = state as PickerState
                // The pager index counts months from the first year of the range.
                val yearOffset = pickerState.pager.currentIndex() / 12
                // For example, index 14 gives yearOffset 1 and month 3, so the callback receives
                // March 1 of the year after the range's first year.
                val month = pickerState.pager.currentIndex() % 12 + 1
                val onMonthSelected = owner as (Long) -> Unit
                val calendarModel = scope as DateModel
                val year = (target as IntRange).first + yearOffset
                // The DateModel cast to DateModelImpl supplies dateOf; its utcMillis for the first
                // day of the month is what reaches the callback.
                val millis = (calendarModel as DateModelImpl).dateOf(LocalDate.of(year, month, 1)).utcMillis
                onMonthSelected(millis)
            }
            6 -> collectBenchmark(value as ChatEvent, scope, target, owner as GenerationParams, state as Ref.ObjectRef<Any?>)
            else -> forwardChatEvent(value as ChatEvent)
        }
    }

    /**
     * Reasoning and text from a Chunk go to the suspending sink held in state as separate delta
     * events, and empty strings are dropped. Done and ErrorReport are only stored in their refs so
     * the caller can inspect them after collection.
     */
    suspend fun forwardChatEvent(event: ChatEvent) {
        val sink = state as suspend (Any?) -> Unit
        when (event) {
            is Chunk -> {
                val reasoning = event.reasoning
                if (reasoning.length > 0) sink(ReasoningDeltaEvent(reasoning))
                val text = event.text
                if (text.length > 0) {
                    val toolParser = owner as ToolCallStreamParser?
                    if (toolParser == null) {
                        sink(TextDeltaEvent(text))
                    } else {
                        // With a parser present, only the text returned by feed is forwarded, and
                        // nothing is sent when feed returns an empty string.
                        val visible = toolParser.feed(text)
                        if (visible.length > 0) sink(TextDeltaEvent(visible))
                    }
                }
            }
            is Done -> (scope as Ref.ObjectRef<Any?>).element = event
            is ErrorReport -> (target as Ref.ObjectRef<Any?>).element = event
            is Phase -> Unit
            is Persist -> Unit
        }
    }

    /**
     * The first emit reports every table name because there is no baseline yet. Later emits report
     * only the names whose version differs from the stored array.
     */
    suspend fun emitChangedTables(versions: IntArray) {
        val tableNames = scope as Array<String>
        val collector = owner as FlowCollector<Set<String>>

        val previous = state as Ref.ObjectRef<IntArray?>
        if (previous.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = target as IntArray
            val changed = ArrayList<String>()
            var index = 0
            // tableIds runs parallel to tableNames, so the i-th name is checked at
            // versions[tableIds[i]]. For example, with previous [3,5], versions [3,6] and tableIds
            // [1], name "a" is reported.
            for (name in tableNames) {
                val next = index + 1
                val known = checkNotNull(previous.element)
                val id = tableIds[index]
                if (known[id] != versions[id]) changed.add(name)
                index = next
            }
            // Nothing is emitted when no version moved, so downstream only sees real changes.
            if (!changed.isEmpty()) collector.emit(changed.toSet())
        }
        // This emit's array becomes the baseline for the next comparison.
        previous.element = versions
    }

    private fun updateInputSession(focused: Boolean, manager: SelectionController, fieldState: ByteSource, inputService: Any?, imeOptions: Any?) {
        // A session starts only when the flag is true and the field state also reports focus;
        // every other case ends it.
        if (focused && fieldState.hasFocus()) Rect2.startInputSession(
            inputService as InputService,
            fieldState,
            manager.currentValue(),
            imeOptions as InputOptions,
            manager.offsetMapping)
        else Rect2.endInputSession(fieldState)
    }

    /**
     * Every event except Persist overwrites lastStats, so after collection it holds the stats of
     * the latest such event. Chunk text accumulates in the builder.
     */
    private fun collectChat(event: ChatEvent, lastStats: Ref.ObjectRef<Any?>, builder: Any?, error: Any?, modelName: Any?) {
        when (event) {
            is Phase -> lastStats.element = event.stats
            is Persist -> Unit
            is Chunk -> {
                (builder as StringBuilder).append(event.text)
                lastStats.element = event.stats
            }
            is Done -> lastStats.element = event.stats
            is ErrorReport -> {
                (error as Ref.ObjectRef<Any?>).element = ErrorText.format(event.message, Rect3.fromName(modelName as String))
                lastStats.element = event.stats
            }
        }
    }

    /**
     * Each Chunk overwrites result with a partial result whose last three values are 0, false and
     * null. An interrupted run therefore still leaves the most recent stats.
     */
    private fun collectBenchmark(event: ChatEvent, runner: Any?, profile: Any?, params: GenerationParams, result: Ref.ObjectRef<Any?>) {
        when (event) {
            is Phase, is Persist -> Unit
            is Chunk -> {
                val stats = event.stats
                result.element = BenchmarkResult(
                    stats.loadTimeMs, stats.prefillTimeMs, stats.promptTokens, stats.firstTokenMs, stats.prefillRate,
                    stats.outputTokens, stats.decodeTimeMs, stats.decodeRate, stats.totalRate, stats.truncated,
                    stats.contextSize, stats.note, stats.modelId, stats.modelName, stats.backendName, stats.deviceName,
                    stats.socName, stats.osVersion, stats.threadCount, stats.startedAt, params.label, 0, false, null)
            }
            is Done -> {
                // The current device profile is read only when a run completes, and its backend is
                // compared against the profile passed in.
                val current = (runner as BenchmarkRunner).deviceProfileReader.current()
                val stats = event.stats
                // The extra value is the absolute distance between the two backend ordinals, and
                // success is true exactly when stats.failure is null.
                result.element = BenchmarkResult(
                    stats.loadTimeMs, stats.prefillTimeMs, stats.promptTokens, stats.firstTokenMs, stats.prefillRate,
                    stats.outputTokens, stats.decodeTimeMs, stats.decodeRate, stats.totalRate, stats.truncated,
                    stats.contextSize, stats.note, stats.modelId, stats.modelName, stats.backendName, stats.deviceName,
                    stats.socName, stats.osVersion, stats.threadCount, stats.startedAt, params.label,
                    abs(current.backend.ordinal - (profile as DeviceProfile).backend.ordinal), stats.failure == null, null)
            }
            is ErrorReport -> {
                val stats = event.stats
                // On error, every timing and count is zeroed while the identity fields, the label
                // and the error message are kept.
                result.element = BenchmarkResult(
                    0L, 0L, 0, 0L, 0.0, 0, 0L, 0.0, 0.0, false, 0, null,
                    stats.modelId, stats.modelName, stats.backendName, stats.deviceName,
                    stats.socName, stats.osVersion, stats.threadCount, stats.startedAt, params.label, 0, false, event.message)
            }
        }
    }
}
