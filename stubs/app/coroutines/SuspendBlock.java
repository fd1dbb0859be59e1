/** Stands for Kotlin's SuspendLambda whose create takes and gives continuations.Resumable (extends ud.SuspendLambda; is a Resumable itself). */
package app.coroutines;

import continuations.Resumable;

public abstract class SuspendBlock extends ud.SuspendLambda implements Resumable {

    public SuspendBlock(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    /** The code's create; implementers override it. */
    public Resumable create(Object value, Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public sd.Continuation create(Object value, sd.Continuation completion) {
        return create(value, completion instanceof Resumable ? (Resumable) completion : new Resumable() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
