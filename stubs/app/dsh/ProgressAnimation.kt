/** Stands for Compose material's StateLayer animation blocks (scope.launch { animatedAlpha.animateTo(target, spec) }) under the names app.dsh.ProgressAnimation (to a target alpha) and app.sync.LoadPackagesContinuation (back to 0) (stand-in: the state layer, an e_2, keeps its Animatable in X; the value jumps to its target). */
package app.dsh

import com.google.android.gms.common.api.internal.e_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProgressAnimation(
    private val layer: e_2,
    private val target: Float,
    private val spec: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        o.a_2.c(layer.X as o.a_2, target, spec, null, null, 0)
    }
}
