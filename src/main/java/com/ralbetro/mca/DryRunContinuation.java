package com.ralbetro.mca;

import java.io.File;

import sd.Continuation;
import ud.ContinuationImpl;

/** Continuation capture for {@code QairtDryRunWorkerService}. Its sole
 * purpose is resumption routing — {@code invokeSuspend} forwards the new
 * {@code result} back into {@code generateFixedAnswer} with
 * {@code stateBits |= Integer.MIN_VALUE} set so the worker recognises the
 * resumed call. */
public final class DryRunContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public File outputFile;
    public StringBuilder builder;
    public final QairtDryRunWorkerService service;

    public DryRunContinuation(QairtDryRunWorkerService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        // Arguments other than this frame are passed as null, false and 0. The resumed call's
        // state is carried in this frame's fields, such as outputFile and builder.
        return this.service.generateFixedAnswer(null, null, false, 0, this);
    }
}
