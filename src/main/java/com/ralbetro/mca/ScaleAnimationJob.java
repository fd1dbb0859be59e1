package com.ralbetro.mca;

import app.dsh.AnimationController;
import app.results.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import sd.Continuation;
import ud.SuspendLambda;

/**
 * The launched job that runs one scale animation of ScaleAnimationJob.kt's runScaleAnimation on a
 * controller (worked out from its launchers: CoroutineLambda variant 2 and ActionCallback pass a
 * controller and the action, 3 and 2; 0 springs to 1, 1 uses the smooth spring, 2 animates to 0,
 * any other value stops).
 */
public final class ScaleAnimationJob extends SuspendLambda implements app.callbacks.BinaryFunction {
    public final AnimationController controller;
    public final int action;
    public int label;

    public ScaleAnimationJob(AnimationController controller, Continuation completion, int action) {
        super(2, completion);
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScaleAnimationJob(this.controller, completion, this.action);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScaleAnimationJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            this.label = 1;
            if (ScaleAnimationJobKt.runScaleAnimation((androidx.compose.animation.core.Animatable) this.controller, this.action, this) == suspended) {
                return suspended;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
