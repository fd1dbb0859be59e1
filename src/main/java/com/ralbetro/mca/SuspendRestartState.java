/*
 * Keeps the saved locals, the last result and the resume label for a suspended call to
 * MemoryStore.attachKnowledgeBases, which host re-enters when invokeSuspend runs.
 */
package com.ralbetro.mca;

import java.util.List;
import ud.c_2;

public final class SuspendRestartState extends c_2 {
    public List list;
    public Object result;
    public int label;
    public final MemoryStore host;
    public String text;
    public MemoryStore source;

    public SuspendRestartState(final MemoryStore host, final c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    // Marks the call as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume of the saved state rather than
        // a fresh start.
        this.label |= Integer.MIN_VALUE;
        return MemoryStore.attachKnowledgeBases(this.host, null, null, this);
    }
}
