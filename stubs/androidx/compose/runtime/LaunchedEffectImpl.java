/** Part of the Compose stand-in: LaunchedEffect's remember observer (starts the block when remembered, cancels it when forgotten). */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.platform.AndroidUiDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

final class LaunchedEffectImpl implements b2_2 {
    private final kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body;
    private Job job;

    /** block: the code's suspend lambda of (scope, continuation). */
    LaunchedEffectImpl(Object block) {
        this.body = (scope, continuation) -> Fn.call(block, dh.a0_2.view(scope), continuation);
    }

    /** body: a suspend function of (scope, continuation) of the stand-in's own. */
    LaunchedEffectImpl(kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body, boolean own) {
        this.body = body;
    }

    static CoroutineScope uiScope() {
        return CoroutineScopeKt.CoroutineScope(AndroidUiDispatcher.Main);
    }

    @Override
    public void c() {
        cancel();
    }

    @Override
    public void d() {
        cancel();
    }

    @Override
    public void e() {
        cancel();
        this.job = BuildersKt.launch(uiScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.body);
    }

    private void cancel() {
        if (this.job != null) {
            this.job.cancel(null);
            this.job = null;
        }
    }
}
