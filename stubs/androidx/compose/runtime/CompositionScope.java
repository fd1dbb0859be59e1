/** Part of the Compose stand-in: rememberCoroutineScope's scope (main thread), cancelled when its group is forgotten. */
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

final class CompositionScope implements dh.a0_2, b2_2, async.TaskScope {
    private final CoroutineScope scope = LaunchedEffectImpl.uiScope();

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public void c() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public void d() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.scope, null);
    }

    @Override
    public void e() {
    }
}
