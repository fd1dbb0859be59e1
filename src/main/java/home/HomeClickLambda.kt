package home

import app.callbacks.ValueSupplier

/**
 * A click action over a captured state and callback (worked out from app.ui.ContentLambda2 kind 28, the
 * round floating button over the overlay's state, which rebuilds kind 7 when either changes): kind 7
 * calls the dismiss callback.
 */
class HomeClickLambda(private val state: Any?, private val callback: Any?, private val kind: Int) : ValueSupplier<Any?> {
    override fun get(): Any? {
        when (kind) {
            7 -> (callback as ValueSupplier<*>).invoke()
            else -> throw IllegalStateException("HomeClickLambda kind $kind")
        }
        return Unit
    }
}
