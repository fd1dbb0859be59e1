/*
 * Applies one of many small conversions chosen by kind. These write semantics properties, format
 * entries, bytes and name/value pairs, and normalize app usage records. Others turn an editor
 * selection into a TextRange measured from the cursor to a nearby boundary, split link annotations
 * into styled ranges, read park token rows from a database connection, and copy profile records
 * with new lifecycle values. Each call casts value to the type its kind expects, so a mismatched
 * value throws ClassCastException.
 */
package app.ui.node

import agent.workflow.ArchiveRuntime
import agent.workflow.ControlEnvelopeParser
import android.util.Log
import androidx.compose.runtime.g1_2
import androidx.compose.ui.text.LinkAnnotation
import app.agent2.AgentParkTokenEntity
import com.ralbetro.mca.FailureKind
import app.bridge2.DshUsageApp
import app.bridge2.UsageRouteHandler
import app.callbacks.UnaryFunction
import app.chat.ui.EditorState
import app.importer.SharedHelpers
import app.runtime3.Axis
import app.runtime3.StringFormatter
import app.settings.AnnotatedRange
import app.settings.OffsetMath
import app.settings.SettingsEntry
import app.settings.SpanStyleData
import app.tools.NameValue
import app.ui.OrientationSize
import app.ui.TextBoundaries
import app.ui.TimezoneFormatter
import app.work.CursorUtil
import com.ralbetro.mca.FollowMode
import com.ralbetro.mca.GenerationExecutionFields
import com.ralbetro.mca.RuntimeProfileFields
import n6.Connection
import editing.TextAnnotation
import editing.TextRange
import semantics.SemanticsKey
import r2.SemanticsScope
import text.IdValidator
import text.StringUtils
import workflow3.WorkflowValidationIssue

class ResultMapper(
    val kind: Int,
) : UnaryFunction {
    /**
     * Builds a mapper fixed to kind 2, the usage-record normalizer; the factory argument is not
     * stored.
     */
    constructor(factory: UsageRouteHandler) : this(kind = 2)

    override fun apply(value: Any?): Any? {
        val unit = Unit
        var annotatedRange: TextRange? = null
        // index drives the character loop of kind 2. annotatedRange holds the result of kinds 15
        // and 16 and stays null when no boundary is found.
        var index = 0

        return when (kind) {
            0 -> {
                (value as SemanticsScope).setProperty(SemanticsKey.clearAndSet, unit)
                unit
            }

            // Formats a map entry as "key : value". An array value is first expanded with
            // contentToString, so ["a","b"] gives "k : [a, b]" rather than an array identity
            // string. A key that is not a String makes the cast throw.
            1 -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                var item = entry.value
                val builder = StringBuilder(key)
                builder.append(" : ")
                if (item is Array<*>) {
                    item = item.contentToString()
                }
                builder.append(item).toString()
            }

            2 -> {
                val usage = value as DshUsageApp
                val packageName = usage.packageName
                val label0 = usage.label
                val length = label0.length
                val normalizedChars = ArrayList<Char>(length)
                // Replaces every character IdValidator counts as a separator with a space before
                // trimming, so separators at the ends disappear and inner ones become spaces.
                while (index < label0.length) {
                    var ch = label0[index]
                    if (IdValidator.isSeparator(ch)) {
                        ch = ' '
                    }
                    normalizedChars.add(ch)
                    ++index
                }

                val label1 = StringUtils.trim(normalizedChars.joinToString("")).toString()
                // A label that trims to empty falls back to the package name, and the chosen text
                // goes to StringUtils.truncate with a limit of 120.
                val label = StringUtils.truncate(120, if (label1.isEmpty()) packageName else label1)
                var duration = usage.foregroundMillis
                // Negative foreground time is clamped, so -5 becomes 0; the record is rebuilt with
                // the same package name.
                if (duration < 0L) {
                    duration = 0L
                }
                DshUsageApp(packageName, label, duration)
            }

            3 -> (value as WorkflowValidationIssue).code
            4 -> (value as GenerationExecutionFields).copy()
            // Copies with followMode forced to FOLLOW, whereas kind 4 copies with no change.
            5 -> (value as GenerationExecutionFields).copy(followMode = FollowMode.FOLLOW)
            6 -> (value as Pair<*, *>).first as CharSequence
            7 -> {
                // Calls dispose on the a field only when it is non-null, and returns Unit either
                // way.
                val disposableHandle = (value as g1_2).a
                if (disposableHandle != null) {
                    disposableHandle.dispose()
                }
                unit
            }

            8 -> {
                val nameValue = value as NameValue
                StringFormatter.join(nameValue.name(), ":", nameValue.value())
            }

            9 -> {
                val keys = value as Set<*>
                // Wraps the key set in a TaskDispatcher with the argument 3, then in
                // ArchiveRuntime and ControlEnvelopeParser, and returns the parser.
                ControlEnvelopeParser(ArchiveRuntime(TaskDispatcher(keys, 3)))
            }

            10 -> {
                Log.i("McaTtfd", value as String)
                unit
            }

            // Kinds 11, 12 and 14 check only the value's type through the cast and return Unit.
            11 -> {
                value as String
                unit
            }

            12 -> {
                value as SettingsEntry
                TimezoneFormatter.version
                unit
            }

            13 -> {
                (value as Long).toLong()
                value
            }

            14 -> {
                value as TextAnnotation
                unit
            }

            // Measures from the cursor back to the previous text boundary. The boundary at
            // selectionStart - 1 comes from the break iterator when one exists and is
            // non-negative; otherwise the code steps one code point back. With the cursor at 5 and
            // a boundary at 3, start is 2 and end is 0. A cursor at 0 yields null.
            15 -> {
                val state = value as EditorState
                val text = state.annotatedText.text
                // low 32 bits of the packed selection
                val selectionStart = (state.selection and 0xffffffffL).toInt()
                val rangeStart = OffsetMath.base

                val offsetByCodePoints =
                    if (selectionStart > 0) {
                        val breakIterator = TextBoundaries.breakIterator()
                        if (breakIterator == null) {
                            Character.offsetByCodePoints(text, selectionStart, -1)
                        } else {
                            breakIterator.boundaryAt(text, selectionStart - 1).takeIf { boundary -> boundary >= 0 }
                                ?: Character.offsetByCodePoints(text, selectionStart, -1)
                        }
                    } else {
                        -1
                    }

                if (offsetByCodePoints == -1) {
                    annotatedRange
                } else {
                    val selectionStart2 = (state.selection and 0xffffffffL).toInt()
                    annotatedRange = TextRange(
                        start = selectionStart2 - offsetByCodePoints,
                        end = 0,
                    )
                    annotatedRange
                }
            }

            // Measures forward from the cursor to the next boundary from TextBoundaries. With the
            // cursor at 5 and the next boundary at 8, start is 0 and end is 3; no boundary (-1)
            // yields null.
            16 -> {
                val state = value as EditorState
                val text = state.annotatedText.text
                val rangeEnd = OffsetMath.base
                val rangeStart = (state.selection and 0xffffffffL).toInt()
                val nextBoundary = TextBoundaries.nextBoundary(rangeStart, text)
                if (nextBoundary == -1) {
                    null
                } else {
                    annotatedRange = TextRange(
                        start = 0,
                        end = nextBoundary - (state.selection and 0xffffffffL).toInt(),
                    )
                    annotatedRange
                }
            }

            // Kinds 17 to 20 share one pattern, and a null index from the editor state yields
            // null. Start-side indices (kinds 17 and 19) give start = cursor - index and end = 0.
            // End-side indices (kinds 18 and 20) give start = 0 and end = index - cursor. For
            // example, a cursor at 10 with startIndex 4 gives start 6.
            17 -> {
                val state = value as EditorState
                val selectionStart = state.startIndex()
                if (selectionStart == null) {
                    null
                } else {
                    val startOffset = selectionStart.toInt()
                    val rangeStart = (state.selection and 0xffffffffL).toInt()
                    val rangeEnd = OffsetMath.base

                    TextRange(
                        start = rangeStart - startOffset,
                        end = 0,
                    )
                }
            }

            18 -> {
                val state = value as EditorState
                val endOffset = state.endIndex()
                if (endOffset == null) {
                    null
                } else {
                    val endIndex = endOffset.toInt()
                    val rangeStart = (state.selection and 0xffffffffL).toInt()
                    val rangeEnd = OffsetMath.base

                    TextRange(
                        start = 0,
                        end = endIndex - rangeStart,
                    )
                }
            }

            19 -> {
                val state = value as EditorState
                val startIndex = state.startOffset()
                if (startIndex == null) {
                    null
                } else {
                    val startOffset = startIndex.toInt()
                    val rangeStart = (state.selection and 0xffffffffL).toInt()
                    val rangeEnd = OffsetMath.base

                    TextRange(
                        start = rangeStart - startOffset,
                        end = 0,
                    )
                }
            }

            20 -> {
                val state = value as EditorState
                val startIndex = state.endOffset()
                if (startIndex == null) {
                    null
                } else {
                    val endOffset = startIndex.toInt()
                    val rangeStart = (state.selection and 0xffffffffL).toInt()
                    val rangeEnd = OffsetMath.base

                    TextRange(
                        start = 0,
                        end = endOffset - rangeStart,
                    )
                }
            }

            // Expects a Float at index 0 and a Boolean at index 1. [12f, true] gives a Vertical
            // axis with 12f, false picks Horizontal, and a shorter list throws
            // IndexOutOfBoundsException.
            21 -> {
                val size = value as List<*>
                val defaultValue = OrientationSize.defaultValue
                val orientation = size[1] as Boolean

                OrientationSize(
                    orientation = if (orientation) Axis.Vertical else Axis.Horizontal,
                    selectionStart = size[0] as Float,
                )
            }

            // Only link annotations whose a() is non-null and has at least one of style, url,
            // action or tag set are expanded.
            22 -> {
                val range = value as AnnotatedRange
                val holder = range.annotation
                val tag = if (holder is LinkAnnotation) holder.a() else null
                if (tag != null &&
                    (tag.style != null || tag.url != null || tag.action != null || tag.tag != null)
                ) {
                    val target = range.annotation
                    // Returns the original range plus a copy with the same start and end that
                    // carries the link's style, or a default SpanStyleData when the style is null.
                    // Anything else returns a one-element list holding the range.
                    val spanStyleData = (target as LinkAnnotation).a()?.style ?: SpanStyleData()

                    SharedHelpers.arrayListOfVarargs(
                        range,
                        AnnotatedRange(range.start, range.end, spanStyleData),
                    )
                } else {
                    SharedHelpers.arrayListOfVarargs(range)
                }
            }

            // Sets markerFlag to Unit on the scope, as kind 0 does for clearAndSet.
            23 -> {
                (value as SemanticsScope).setProperty(SemanticsKey.markerFlag, unit)
                unit
            }

            24 -> {
                // A null string is treated as empty, so the result is never null.
                val value1 = value as String?
                StringUtils.trim(value1 ?: "").toString()
            }

            // Masks the byte to 0..255 before formatting, so -1 becomes "ff" rather than a
            // sign-extended value and 10 becomes "0a"; kind 26 does the same.
            25 -> String.format("%02x", (value as Byte).toInt() and 0xff)
            26 -> String.format("%02x", (value as Byte).toInt() and 0xff)
            27 -> {
                // Reads every park token row oldest first. Column positions are looked up once by
                // name before stepping, so the loop reads only by index.
                val prepared = (value as Connection).prepare("SELECT * FROM agent_park_tokens ORDER BY createdAtMillis ASC")
                try {
                    val columnIndexOf = CursorUtil.columnIndexOf(prepared, "runId")
                    val indexOf = CursorUtil.columnIndexOf(prepared, "epoch")
                    val indexOf2 = CursorUtil.columnIndexOf(prepared, "checkpointRevision")
                    val indexOf3 = CursorUtil.columnIndexOf(prepared, "wakeId")
                    val indexOf4 = CursorUtil.columnIndexOf(prepared, "kind")
                    val indexOf5 = CursorUtil.columnIndexOf(prepared, "approvalId")
                    val indexOf6 = CursorUtil.columnIndexOf(prepared, "invocationId")
                    val indexOf7 = CursorUtil.columnIndexOf(prepared, "questionId")
                    val indexOf8 = CursorUtil.columnIndexOf(prepared, "transcriptJson")
                    val indexOf9 = CursorUtil.columnIndexOf(prepared, "createdAtMillis")
                    val list = ArrayList<AgentParkTokenEntity>()
                    while (prepared.step()) {
                        val runId = prepared.getString(columnIndexOf)
                        val epoch = prepared.getLong(indexOf)
                        val revision = prepared.getLong(indexOf2)
                        val wakeId = prepared.getString(indexOf3)
                        val kind = prepared.getString(indexOf4)
                        // approvalId, invocationId and questionId are the only columns checked
                        // with isNull and may be null in the entity; the other columns are read
                        // directly.
                        val approvalId =
                            if (prepared.isNull(indexOf5)) null else prepared.getString(indexOf5)
                        val invocationId =
                            if (prepared.isNull(indexOf6)) null else prepared.getString(indexOf6)
                        val questionId =
                            if (prepared.isNull(indexOf7)) null else prepared.getString(indexOf7)
                        val transcriptJson = prepared.getString(indexOf8)
                        val createdAtMillis = prepared.getLong(indexOf9)
                        list.add(
                            AgentParkTokenEntity(
                                runId,
                                epoch,
                                revision,
                                wakeId,
                                kind,
                                approvalId,
                                invocationId,
                                questionId,
                                transcriptJson,
                                createdAtMillis,
                            ),
                        )
                    }
                    list
                } finally {
                    prepared.close()
                }
            }

            // Copies the profile as paused with a fixed status message. Every other kind,
            // including negative ones, falls to the else branch and copies the profile as IDLE.
            28 -> (value as RuntimeProfileFields).copy(
                engineLifecycle = FailureKind.PAUSED,
                statusMessage = "\u7b49\u5f85\u4efb\u52a1",
            )

            else -> (value as RuntimeProfileFields).copy(engineLifecycle = FailureKind.IDLE)
        }
    }
}
