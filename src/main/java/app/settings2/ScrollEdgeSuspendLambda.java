/*
 * Decides, for one offset value, whether to reset the scroll state and run a callback or to start
 * a follow-up job. apply creates a fresh instance carrying the captured limits, scope, state and
 * controller, sets its offset from the float argument and runs invokeSuspend at once; whatever
 * happens, apply returns nd.a0_2.a.
 */
package app.settings2;

import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.dsh.AnimationController;
import workflow4.SuspendJob;

public final class ScrollEdgeSuspendLambda extends ud.i_2 implements TernaryFunction {
    /**
     * Mutable and set by apply after construction; invokeSuspend reads it, so it must be assigned
     * before that call.
     */
    public float offset;
    public final float threshold;
    public final float limit;
    public final float resetLimit;
    public final ValueSupplier onReset;
    public final dh.a0_2 scope;
    public final androidx.compose.runtime.m2 scrollState;
    public final AnimationController listState;

    public ScrollEdgeSuspendLambda(float threshold, float limit, float resetLimit, ValueSupplier valueSupplier, dh.a0_2 coroutineScope, androidx.compose.runtime.m2 scrollState, AnimationController animationController, sd.d_2 continuation) {
        super(3, continuation);
        this.threshold = threshold;
        this.limit = limit;
        this.resetLimit = resetLimit;
        this.onReset = valueSupplier;
        this.scope = coroutineScope;
        this.scrollState = scrollState;
        this.listState = animationController;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        dh.a0_2 coroutineScope = (dh.a0_2) obj;
        float floatValue = ((Number) obj2).floatValue();
        sd.d_2 continuation = (sd.d_2) obj3;
        float threshold = this.threshold;
        float limit = this.limit;
        float resetLimit = this.resetLimit;
        ValueSupplier valueSupplier = this.onReset;
        dh.a0_2 coroutineScope2 = this.scope;
        androidx.compose.runtime.m2 scrollState = this.scrollState;
        AnimationController animationController = this.listState;
        ScrollEdgeSuspendLambda scrollEdgeSuspendLambda = new ScrollEdgeSuspendLambda(threshold, limit, resetLimit, valueSupplier, coroutineScope2, scrollState, animationController, continuation);
        scrollEdgeSuspendLambda.offset = floatValue;
        nd.a0_2 unit = nd.a0_2.a;
        scrollEdgeSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final float threshold;
        final AnimationController animationController;
        final ValueSupplier valueSupplier;
        final float offset = this.offset;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = td.a_2.COROUTINE_SUSPENDED;
        a.a_2.o0(obj);
        threshold = this.threshold;
        final androidx.compose.runtime.m2 scrollState = this.scrollState;
        // Example with threshold 100, limit 50, resetLimit 300: g() 200 and offset 150 take the
        // reset path; g() 200 and offset 80 launch the job; g() 350 resets whatever the offset.
        boolean pastThreshold = offset > threshold && scrollState.g() > this.limit;
        // Past either limit the state is reset and the callback runs; otherwise an animation job is launched.
        if (scrollState.g() > this.resetLimit || pastThreshold) {
            // The state is written through h before onReset.b() runs.
            scrollState.h(0.0f);
            valueSupplier = this.onReset;
            valueSupplier.b();
        } else {
            animationController = this.listState;
            // The job is launched on the scope captured at construction, not the one passed to
            // apply, and is given the controller and the state.
            dh.c0_2.l(this.scope, null, null, new SuspendJob(animationController, scrollState, null, 3), 3);
        }
        return nd.a0_2.a;
    }
}
