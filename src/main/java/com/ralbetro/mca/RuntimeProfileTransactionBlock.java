package com.ralbetro.mca;

/**
 * The shape every block RuntimeProfileStore hands to SharedHelpers.runInTransaction shares (a
 * compiled suspend lambda taking only its continuation): c makes a fresh copy for the given
 * completion and starts it; the copy runs its body once and resumes with the body's result, so a
 * body that suspends is finished by the coroutine machinery. Worked out from RuntimeProfileStore,
 * whose blocks are built with a null continuation and each run one unit of work on the store.
 */
public abstract class RuntimeProfileTransactionBlock extends ud.i_2 implements app.callbacks.UnaryFunction {
    private int label;

    protected RuntimeProfileTransactionBlock(sd.d_2 completion) {
        super(1, completion);
    }

    /**
     * Step step of the block's work, given the value the step before it gave (null for the first);
     * it passes continuation on to what it calls and may return COROUTINE_SUSPENDED.
     */
    protected abstract Object run(int step, Object previous, sd.d_2 continuation);

    /** How many steps the block's work takes; the last step's value is the block's result. */
    protected int steps() {
        return 1;
    }

    @Override
    public abstract sd.d_2 create(sd.d_2 completion);

    @Override
    public final Object c(Object completion) {
        return ((RuntimeProfileTransactionBlock) create(sd.d_2.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.o0(result);
        Object value = this.label == 0 ? null : result;
        while (this.label < steps()) {
            int step = this.label++;
            value = run(step, value, this);
            if (value == td.a_2.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return value;
    }
}
