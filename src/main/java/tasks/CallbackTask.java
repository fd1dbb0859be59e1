package tasks;

import app.callbacks.UnaryFunction;
import app.results.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sd.Continuation;
import ud.SuspendLambda;

/**
 * A launched suspend block that calls a suspend function with its own continuation (kind 2: ActionDispatcher kind 6
 * launches it undispatched with the restore-state block) and ends with Unit once that returns.
 */
public final class CallbackTask extends SuspendLambda {
    public final int kind;
    public final UnaryFunction block;
    public int label;

    public CallbackTask(int kind, UnaryFunction block, Continuation completion) {
        super(2, completion);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CallbackTask(this.kind, this.block, completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(outcome);
                this.label = 1;
                if (this.block.invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
