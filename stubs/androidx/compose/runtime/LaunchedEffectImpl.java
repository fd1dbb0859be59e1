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

    /**
     * block: the code's suspend lambda of (scope, continuation). A Java suspend lambda (ud.i_2 / lambdas.SuspendLambda
     * or another Function2 that is no compiled Kotlin lambda) casts the continuation to the stand-in's types, so it is
     * started through dh.c0_2.block, as the stand-in's launch starts it.
     */
    LaunchedEffectImpl(Object block) {
        if (block instanceof kotlin.jvm.functions.Function2 && !(block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) {
            kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> adapted = dh.c0_2.block(block);
            this.body = (scope, continuation) -> adapted.invoke(scope, (Continuation) continuation);
        } else {
            this.body = (scope, continuation) -> Fn.call(block, dh.a0_2.view(scope), continuation);
        }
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
