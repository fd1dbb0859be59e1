/*
 * Continuation for BenchmarkRunner.executeBenchmark. On resume it records the incoming value in
 * result and sets label's sign bit, then calls executeBenchmark again with a null first argument
 * and itself, returning whatever that call returns.
 */
package app.benchmark;

import coroutines.ContinuationImpl;

import ee.ObjectRef;

public final class SuspendContinuation extends ContinuationImpl {
    public final BenchmarkRunner owner;
    public int label;
    public ObjectRef collector;
    public Object result;

    public SuspendContinuation(BenchmarkRunner benchmarkRunner, ContinuationImpl continuation) {
        super(continuation);
        owner = benchmarkRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.executeBenchmark(null, this);
    }
}
