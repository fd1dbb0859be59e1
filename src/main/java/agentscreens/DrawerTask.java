package agentscreens;

import app.animation.DrawerStateHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The drawer job a screen launches after a drawer item is picked (com.ralbetro.mca.LambdaDispatcher
 * kind 19, ChatImageLambda's drawer list: the pick is handled first, then this job runs). Kind 11
 * closes the drawer (DrawerStateHolder.animateClose, the close toward the closed anchor that
 * nothing else calls).
 */
public final class DrawerTask extends SuspendLambda implements Function2 {
    public int label;
    public final DrawerStateHolder drawerState;
    public final int kind;

    public DrawerTask(DrawerStateHolder drawerState, Continuation continuation, int kind) {
        super(2, continuation);
        this.drawerState = drawerState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawerTask(this.drawerState, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DrawerTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 11:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (this.drawerState.animateClose(this) == suspended) {
                        return suspended;
                    }
                } else if (this.label == 1) {
                    ResultKt.throwOnFailure(result);
                } else {
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown drawer task kind " + this.kind);
        }
    }
}
