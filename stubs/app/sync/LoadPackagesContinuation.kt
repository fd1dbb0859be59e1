/** Stands for Compose material's StateLayer fade-out block (scope.launch { animatedAlpha.animateTo(0f, spec) }) under the name app.sync.LoadPackagesContinuation (stand-in, kind 7; see app.dsh.ProgressAnimation). */
package app.sync

import com.google.android.gms.common.api.internal.e_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadPackagesContinuation(
    private val layer: e_2,
    private val spec: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        o.a_2.c(layer.X as o.a_2, 0f, spec, null, null, 0)
    }
}
