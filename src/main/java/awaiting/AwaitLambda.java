package awaiting;

import coroutines.CompletableResult;

/**
 * The block ScopedRequest kind 7 runs in runBlocking on its interceptor while its deferred result is
 * unfinished: kind 5 awaits that result and gives its value (or throws its failure).
 */
public final class AwaitLambda extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final CompletableResult deferred;
    public final int kind;
    public int label;

    public AwaitLambda(CompletableResult deferred, sd.d_2 completion, int kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object scope, sd.d_2 completion) {
        return new AwaitLambda(this.deferred, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AwaitLambda) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            a.a_2.o0(result);
            return result;
        }
        this.label = 1;
        return this.deferred.await((kotlin.coroutines.Continuation<Object>) (Object) this);
    }
}
