/*
 * Implements one callback whose branch is chosen by mode, with every branch sharing the holder
 * reference with whoever created it. Some branches only store their argument in holder, some read
 * holder to build a result, and the text branch does both. The type holder must contain therefore
 * depends on mode, and a mismatch fails at the cast.
 */
package androidx.compose.foundation.lazy.layout

import app.callbacks.UnaryFunction
import app.models.ModelConfig
import app.recovery.AdmissionResult
import app.runtime3.StringFormatter
import app.trial.SessionCopyResult
import codec2.ArchiveFailure
import codec2.Dispatcher
import com.ralbetro.mca.PromptEntityOccurrence
import com.ralbetro.mca.PromptProtectedFragment
import com.ralbetro.mca.RuntimeProfileFields
import com.ralbetro.mca.SettingsSerializer
import kotlin.jvm.internal.Ref.ObjectRef
import org.json.JSONObject

class o1_2(val holder: ObjectRef<Any?>, val mode: Int) : UnaryFunction {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> {
                var node = ((p as ArchiveFailure) as TraversablePrefetchStateNode).x0
                // The list is created on the first hit, when holder is still null, and reused on
                // later calls, so it gathers one x0 per visited node.
                var list = holder.element as MutableList<x0_2>?
                if (list != null) list.add(node) else list = mutableListOf(node)
                holder.element = list
                // Every visited node is collected, but the traversal is told not to descend into
                // its children.
                return Dispatcher.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                val state = p as RuntimeProfileFields
                // Only the warmup status changes, and holder must already contain a ModelConfig
                // whose display name goes into the message; branch 2 follows the same pattern with
                // a different message.
                return state.copy(
                    assetWarmupStatus = StringFormatter.concat(
                        "正在以稀疏 MoE mmap 模式加载 ",
                        (holder.element as ModelConfig).displayName,
                        "…"
                    )
                )
            }
            2 -> {
                val state = p as RuntimeProfileFields
                return state.copy(
                    assetWarmupStatus = StringFormatter.concat(
                        "隔离安全启动通过，正在正式加载 ",
                        (holder.element as ModelConfig).displayName,
                        "…"
                    )
                )
            }
            3 -> {
                val occurrence = p as PromptEntityOccurrence
                val fragment = holder.element as PromptProtectedFragment
                // Returns whether this occurrence's range overlaps the protected fragment stored
                // in holder.
                return SettingsSerializer.rangesOverlap(occurrence.range, fragment.range)
            }
            4 -> {
                // Branches 4, 5 and the final branch only record their argument in holder for the
                // caller to read later.
                holder.element = p as AdmissionResult
                return Unit
            }
            5 -> {
                holder.element = p as AdmissionResult
                return Unit
            }
            6 -> {
                val jsonObj = p as JSONObject
                val currentText = holder.element as String?
                if (currentText == null || currentText.length <= 1) {
                    return false
                }
                // Keep the first half of the text and flag the payload as shortened.
                val truncated = currentText.substring(0, currentText.length / 2)
                // The shortened text is written back to holder, so each later call halves the
                // result of the previous one.
                holder.element = truncated
                jsonObj.put("text", truncated)
                jsonObj.put("truncated", true)
                return true
            }
            else -> {
                holder.element = p as SessionCopyResult
                return Unit
            }
        }
    }
}
