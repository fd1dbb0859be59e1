/*
 * Keeps the state of a suspended CodecHolder.invokeSuspend call, with an index, a frame and a
 * buffer; a resume stores the value, sets label's sign bit and calls invokeSuspend on the worker
 * with null and this object.
 */
package app.process;

import codec.CodecHolder;

import mh.a_2;

import ud.c_2;
import ud.i_2;

public final class WorkerContinuation extends c_2 {
    public final CodecHolder worker;
    public int label;
    public int index;

    public i_2 frame;

    public Object value;
    public a_2 buffer;

    public WorkerContinuation(CodecHolder worker, c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.invokeSuspend(null, this);
    }
}
