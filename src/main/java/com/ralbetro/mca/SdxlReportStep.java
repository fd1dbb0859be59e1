/*
 * Function object that captures five values from a generate call: a phase ref, a reporter, a
 * progress ref, a request lease and an execution contract. Each call with one
 * SdxlImagePhaseProgress forwards those five values plus the progress to ModelRepository.report
 * and returns Unit. The captured values stay fixed for the object's lifetime, so every report
 * through one instance goes to the same lease and contract.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import ee.FunctionReferenceImpl;
import ee.Intrinsics;
import ee.ObjectRef;
import kotlin.Unit;

public final class SdxlReportStep extends FunctionReferenceImpl implements Function1 { // "generate" içindeki yerel "report" fonksiyonuna bağlı referans
    public final int variant;
    public final ObjectRef phaseRef;
    public final Function1 reporter;
    public final ObjectRef progressRef;
    public final SdxlTwoPhaseRequestLease lease;
    public final SdxlImageExecutionContract contract;

    public SdxlReportStep(ObjectRef phaseRef, Function1 reporter, ObjectRef progressRef, SdxlTwoPhaseRequestLease lease, SdxlImageExecutionContract contract, int variant) {
        // Arity 1, plus the name and JVM signature of the local report function this object stands
        // for.
        super(1, ee.k_2.class, "report", "generate$report(Lkotlin/jvm/internal/Ref$ObjectRef;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/internal/Ref$ObjectRef;Lcom/ralbetro/mca/SdxlTwoPhaseRequestLease;Lcom/ralbetro/mca/SdxlImageExecutionContract;Lcom/ralbetro/mca/SdxlImagePhaseProgress;)V", 0);
        this.variant = variant;
        this.phaseRef = phaseRef;
        this.reporter = reporter;
        this.progressRef = progressRef;
        this.lease = lease;
        this.contract = contract;
    }

    @Override // app.callbacks.Function1
    public final Object c(Object obj) {
        SdxlImagePhaseProgress progress = (SdxlImagePhaseProgress) obj;
        // The argument is cast before the check, so a value of another type fails at the cast
        // rather than here.
        Intrinsics.i("p0", progress);
        ModelRepository.report(this.phaseRef, this.reporter, this.progressRef, this.lease, this.contract, progress); // aşama ilerlemesi yerel report fonksiyonuna iletiliyor
        return Unit.INSTANCE;
    }
}
