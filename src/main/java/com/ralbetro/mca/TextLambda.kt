package com.ralbetro.mca

import androidx.compose.runtime.l0_2
import androidx.compose.runtime.m_2
import app.animation.TextComposables
import app.callbacks.TernaryFunction

/**
 * A button's text content (worked out from app.ui.ContentLambda2 kind 27, whose source buttons show kind 6
 * over the source string): kind 6 draws the text on one line.
 */
class TextLambda(private val text: String, private val kind: Int) : TernaryFunction {
    override fun apply(one: Any?, two: Any?, three: Any?): Any? {
        val composer = two as m_2
        val flags = three as Int
        val impl = composer as l0_2
        if (kind != 6) throw IllegalStateException("TextLambda kind $kind")
        if (impl.U(flags and 1, (flags and 0x11) != 16)) {
            TextComposables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830)
        } else {
            impl.X()
        }
        return Unit
    }
}
