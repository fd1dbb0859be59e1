package debug

import androidx.compose.runtime.e1_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.m_2
import app.animation.TextComposables
import app.callbacks.TernaryFunction

/**
 * The debug details card's toggle content (worked out from app.ui.ContentLambda2 kind 2, whose header
 * button shows kind 1 over the expanded state): kind 1 reads 收起 while expanded and 展开 while collapsed.
 */
class DebugLambda(private val kind: Int, private val state: Any?) : TernaryFunction {
    override fun apply(one: Any?, two: Any?, three: Any?): Any? {
        val composer = two as m_2
        val flags = three as Int
        val impl = composer as l0_2
        if (kind != 1) throw IllegalStateException("DebugLambda kind $kind")
        if (impl.U(flags and 1, (flags and 0x11) != 16)) {
            val expanded = (state as e1_2).value as Boolean
            TextComposables.text(if (expanded) "收起" else "展开", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        } else {
            impl.X()
        }
        return Unit
    }
}
