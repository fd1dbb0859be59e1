/** Stands for the Material 3 tooltip's show block under the name app.hints.HintCoroutine (kind 0 = TooltipState.show(); hands on to app.sheets.HintState). */
package app.hints

import app.sheets.HintState
import kotlinx.coroutines.CoroutineScope

class HintCoroutine(val hint: HintState, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> hint.show()
            else -> throw IllegalArgumentException("unknown hint block kind $kind")
        }
    }
}
