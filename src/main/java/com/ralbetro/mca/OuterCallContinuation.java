/*
 * Suspend-state holder for ExportProcessor.process that keeps the processor, files, request,
 * payload holder and callback across suspensions. invokeSuspend stores the resumed value in
 * source, sets the sign bit of transform as the resume marker, and calls process again on the same
 * processor with null arguments.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.imageengine.DownloadRequest;
import app.recovery2.PayloadHolder;
import coroutines.Continuation;
import java.io.File;

public final class OuterCallContinuation extends Continuation {
    public File file;
    public UnaryFunction handle;
    public File result;
    public PayloadHolder sink;
    public Object source;
    public DownloadRequest target;
    public final ExportProcessor processor;
    public int transform;

    public OuterCallContinuation(ExportProcessor exportProcessor, Continuation continuation) {
        super(continuation);
        this.processor = exportProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.source = obj;
        this.transform |= Integer.MIN_VALUE;
        return this.processor.process(null, null, null, null, this);
    }
}
