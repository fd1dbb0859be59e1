package com.ralbetro.mca

import app.callbacks.UnaryFunction

/**
 * A one-argument callable that hands its argument on to a captured callback (worked out from
 * app.ui.ContentLambda2 kind 13, which rebuilds kind 10 whenever the callback changes so the list it
 * builds always calls the current one).
 */
class ClickForwarder(private val kind: Int, private val target: UnaryFunction) : UnaryFunction {
    override fun invoke(one: Any?): Any? = when (kind) {
        10 -> target.invoke(one)
        else -> throw IllegalStateException("ClickForwarder kind $kind")
    }
}
