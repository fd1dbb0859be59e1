/*
 * Resumption holder for TuningProbeWorkerService.execute. The many fields are storage for execute;
 * this class itself writes only result and label, then re-enters execute with itself.
 */
package com.ralbetro.mca;

import java.util.List;

import kotlin.Pair;

public final class TuningProbeWorkerContinuation extends ud.c_2 {
    public Object L$0;
    public TuningProbeSample L$1;
    public long J$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int label;
    public za.j5_2 L$2;
    public Pair L$3;
    public eb.g0_2 L$4;
    public TuningProbeInput L$5;
    public za.o4_2 L$6;
    public TuningProbeRuntime L$7;
    public Throwable L$8;
    public TuningProbeReport L$9;
    public TuningProbeState L$10;
    public List L$11;
    public Object L$12;
    public Object L$13;
    public Object L$14;
    public Object L$15;
    public TuningProbeSample L$16;
    public Object L$17;
    public Object L$18;
    /**
     * The service whose execute is called again on each resumption; fixed at construction.
     */
    public final TuningProbeWorkerService service;

    public TuningProbeWorkerContinuation(TuningProbeWorkerService tuningProbeWorkerService, sd.d_2 continuation) {
        super(continuation);
        this.service = tuningProbeWorkerService;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the value, sets label's top bit and calls execute with null, 0 and this object,
        // returning what execute returns.
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.service.execute(null, 0L, this);
    }
}
