/**
 * Stands for the Material 3 tooltip's long-press show block under the short name app.runtime3.e3_2 (kind 9, launched
 * undispatched by the tooltip gesture, app.loader2.PageLoadLambda): marks the press as long, shows the tooltip, and
 * once that ends dismisses it whenever the press is no longer held. Hands on to app.sheets.HintState.
 */
package app.runtime3

import app.sheets.HintState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

class e3_2(val pressed: Any?, val state: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> {
                val longPressed = pressed as MutableStateFlow<Any?>
                val tooltip = state as HintState
                try {
                    longPressed.tryEmit(true)
                    tooltip.show()
                } finally {
                    longPressed.collectLatest { held ->
                        if (held != true) tooltip.dismiss()
                    }
                }
            }
            else -> throw IllegalArgumentException("unknown tooltip block kind $kind")
        }
    }
}
