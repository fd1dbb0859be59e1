/*
 * Maps each caseId to one small function of a single untyped argument. The constructor fixes the
 * case, and c casts p to the type that case expects, then returns a value or Unit. The cases check
 * accessibility nodes and files, flip or cycle OverlaySettings fields through copy, push a reply
 * state to the running DshOverlayService, read fields of ContextSummaryEvidence, VlmContent,
 * ChatMessage and Throwable, and rebuild a v_2 from a saved pair. The class holds no state besides
 * caseId.
 */
package app.action

import android.view.accessibility.AccessibilityNodeInfo
import app.inference.ContextSummaryEvidence
import app.model.isVisionProjector
import app.overlay.OverlayReplyState
import app.overlay.OverlaySettings
import app.overlay.copy
import app.overlay.OverlayState2
import com.jalvimex.sdk.bean.ChatMessage
import com.jalvimex.sdk.bean.VlmContent
import com.ralbetro.mca.dsh.overlay.DshOverlayService
import de.k_2
import java.io.File
import r2.a0_2
import r2.y_2
import u2.c0_2
import u2.g
import u2.l0_2
import z2.v_2

class OverlayFunction(val caseId: Int) : k_2<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun c(p: Any?): Any? {
        return when (caseId) {
            // If reading isScrollable throws, the node counts as not scrollable.
            0 -> { val p1 = p as AccessibilityNodeInfo; runCatching { p1.isScrollable }.getOrDefault(false) }
            1 -> { val p1 = p as String; File(p1).isFile }
            // Only casts p and returns Unit.
            2 -> { p as OverlayState2; Unit }
            // Does nothing when no service instance is set.
            3 -> { val p1 = p as OverlayReplyState; DshOverlayService.instance?.let { DshOverlayService.applyReplyState(p1, it) }; Unit }
            4 -> {
                val scope = p as a0_2
                y_2.d(scope, "DSH 顶部流式条。点击返回 DSH，长按打开设置。")
                Unit
            }
            5 -> { val p0 = p as OverlaySettings; p0.copy(notifyReplies = !p0.notifyReplies) }
            // Cycles 0→1→…→5→0, with out-of-range values clamped first: 5 gives 0, 9 clamps to 5
            // and gives 0, and -3 clamps to 0 and gives 1.
            6 -> { val p0 = p as OverlaySettings; p0.copy(bubbleLines = (p0.bubbleLines.coerceIn(0, 5) + 1) % 6) }
            7 -> { val p0 = p as OverlaySettings; p0.copy(streamingEnabled = !p0.streamingEnabled) }
            8 -> { val p0 = p as OverlaySettings; p0.copy(draggable = !p0.draggable) }
            9 -> { val p0 = p as OverlaySettings; p0.copy(commandApprovalEnabled = !p0.commandApprovalEnabled) }
            10 -> {
                val s = p as a0_2
                SemanticsHelperless@ Unit
                y_2.d(s, "DSH 悬浮球。点击打开操作，长按打开设置，可拖动。")
                y_2.h(s, 0)
                Unit
            }
            11 -> {
                // Restores a saved [text, selection] pair; `false` or null marks a missing entry.
                val list = p as List<Any?>
                val savedText = list[0]
                val text = if (savedText == false || savedText == null) {
                    null
                } else {
                    (c0_2.a.s_3 as k_2<Any?, Any?>).c(savedText) as g
                }
                val savedSelection = list[1]
                val selection = if (savedSelection == false || savedSelection == null) {
                    null
                } else {
                    (c0_2.p.s_3 as k_2<Any?, Any?>).c(savedSelection) as l0_2
                }
                // Both entries must be present, because a missing one reaches !! and throws
                // NullPointerException.
                v_2(text!!, selection!!.a, null)
            }
            12 -> { val obj = p as ContextSummaryEvidence; obj.sourceCreatedAt }
            // single() throws unless the evidence has exactly one source message id.
            13 -> { val obj = p as ContextSummaryEvidence; obj.sourceMessageIds.single() }
            14 -> { val obj = p as ContextSummaryEvidence; obj.sourceOffset }
            15 -> { val obj = p as ContextSummaryEvidence; obj.sourceCreatedAt }
            16 -> { val obj = p as ContextSummaryEvidence; obj.sourceMessageIds.single() }
            17 -> { val obj = p as ContextSummaryEvidence; obj.sourceOffset }
            18 -> { p as VlmContent; (p.text ?: "") }
            19 -> { p as ChatMessage; p.role }
            20 -> { p as ChatMessage; p.content.length.toString() }
            21 -> {
                val file = p as File
                file.isFile &&
                    file.extension.equals("gguf", ignoreCase = true) &&
                    !file.isVisionProjector()
            }
            22 -> {
                val file = p as File
                // Accepts a regular .gguf file in any letter case, such as model.GGUF, that
                // isVisionProjector rejects.
                file.isFile &&
                    file.extension.equals("gguf", ignoreCase = true) &&
                    !file.isVisionProjector()
            }
            23 -> {
                val file = p as File
                // Unlike the two cases above, this one accepts only .gguf files that
                // isVisionProjector accepts.
                file.isFile &&
                    file.extension.equals("gguf", ignoreCase = true) &&
                    file.isVisionProjector()
            }
            24 -> {
                val file = p as File
                // Rejects empty and unreadable files as well as directories.
                file.isFile &&
                    file.length() > 0L &&
                    file.canRead()
            }
            25 -> {
                val file = p as File
                // Falls back to the absolute path when resolving the canonical path throws.
                runCatching { file.canonicalPath }.getOrDefault(file.absolutePath)
            }
            26 -> { p as VlmContent; p.type.equals("image", ignoreCase = true) }
            // Returns null both for missing text and for text that is blank after trimming.
            27 -> { p as VlmContent; p.text?.trim()?.toString()?.ifBlank { null } }
            28 -> { val throwable = p as Throwable; throwable.cause }
            else -> { val throwable = p as Throwable; throwable.message }
        }
    }
}
