package com.ralbetro.mca;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The body of the job SupportUtils.launchExclusiveJob launches: it runs the work, and when the work
 * ends (normally, failed or cancelled) clears the current-job slot, but only if this launch is still
 * the latest (its generation) and the slot still holds its own job.
 */
public final class cp extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final de.k_2 work;
    public final Object lifecycleLock;
    public final AtomicLong sequence;
    public final long generation;
    public final de.a_2 currentJob;
    public final ee.x_2 launchedJob;
    public final de.k_2 setJob;
    public int label;

    public cp(de.k_2 work, Object lifecycleLock, AtomicLong sequence, long generation, de.a_2 currentJob,
            ee.x_2 launchedJob, de.k_2 setJob, sd.d_2 continuation) {
        super(2, continuation);
        this.work = work;
        this.lifecycleLock = lifecycleLock;
        this.sequence = sequence;
        this.generation = generation;
        this.currentJob = currentJob;
        this.launchedJob = launchedJob;
        this.setJob = setJob;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 continuation) {
        return new cp(work, lifecycleLock, sequence, generation, currentJob, launchedJob, setJob, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((cp) create(scope, (sd.d_2) continuation)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean finished = true;
        try {
            if (label == 0) {
                a.a_2.o0(result);
                label = 1;
                Object outcome = work.c(this);
                if (outcome == suspended) {
                    finished = false;
                    return suspended;
                }
            } else if (label == 1) {
                a.a_2.o0(result);
            } else {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return nd.a0_2.a;
        } finally {
            if (finished) {
                synchronized (lifecycleLock) {
                    if (sequence.get() == generation && currentJob.b() == launchedJob.a) {
                        setJob.c(null);
                    }
                }
            }
        }
    }
}
