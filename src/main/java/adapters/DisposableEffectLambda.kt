package adapters

import androidx.compose.runtime.c0_2
import androidx.compose.runtime.e1_2
import app.callbacks.UnaryFunction

/**
 * A DisposableEffect body over captured values (worked out from app.ui.ContentLambda2 kind 0, the pointer
 * input over an interaction source, which keys kind 11 on that source): kind 11 cancels a press still held
 * in the press state when the effect leaves, so the source does not keep a pressed state.
 */
class DisposableEffectLambda(private val kind: Int, private val first: Any?, private val second: Any?) : UnaryFunction {
    override fun invoke(one: Any?): Any? = when (kind) {
        11 -> {
            val pressState = first as e1_2
            val interactions = second as u.k_2
            object : c0_2 {
                override fun a() {
                    val press = pressState.value as? u.h_2
                    if (press != null) {
                        interactions.a(u.n_2(press))
                        pressState.value = null
                    }
                }
            }
        }
        else -> throw IllegalStateException("DisposableEffectLambda kind $kind")
    }
}
