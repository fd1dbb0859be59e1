/*
 * Suspension frame for ReconciliationRunner.reconcile: its fields keep values across a suspension,
 * and resuming hands control back to reconcile with this frame.
 */
package com.ralbetro.mca;

import org.json.JSONObject;

import ee.ObjectRef;
import app.inference.RuntimeManager;
import sd.Continuation;
import ud.ContinuationImpl;

public final class TuningProbeContinuation extends ContinuationImpl {
    public int label;
    public JSONObject json;
    public ProbeMemoryPoint memoryPoint;
    public StringBuilder output;
    public String firstText;
    public RuntimeManager store;
    public Object result;
    public TuningProbeWorkerService service;
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public String secondText;
    public String thirdText;

    public TuningProbeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then calls reconcile with null
        // and 0L arguments and with this frame as the last argument.
        this.label |= Integer.MIN_VALUE;
        return ReconciliationRunner.reconcile(null, null, null, null, null, 0L, this);
    }
}
