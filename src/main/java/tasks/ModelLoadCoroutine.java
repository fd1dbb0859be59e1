package tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.ralbetro.mca.LazyModelState;

/**
 * The block ChatActionLambda kind 28 launches on the IO dispatcher over the image services' upscaler model
 * state (CallbackContext.modelState). Kind 11 is the only kind named; nothing builds ChatActionLambda 28 and no
 * file holds the body, so running it throws naming itself.
 */
public final class ModelLoadCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final LazyModelState modelState;
    public final int kind;

    public ModelLoadCoroutine(LazyModelState modelState, Continuation<?> completion, int kind) {
        super(2, completion);
        this.modelState = modelState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new ModelLoadCoroutine(modelState, (Continuation<?>) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        throw new IllegalStateException("ModelLoadCoroutine " + kind);
    }
}
