/*
 * Resumable frame for MemoryExtractionService.extractCandidates: its fields keep state across a
 * suspension, and invokeSuspend stores the resume value and re-enters that method with this object
 * as the frame.
 */
package agent.memory;

import agent.workflow.RunHistoryContinuation;
import ud.c_2;

public final class CallContinuation extends c_2 {

    public final MemoryExtractionService owner;

    public Object result;

    public int label;

    public ExtractionFrameState state;

    public RunHistoryContinuation session;

    public CallContinuation(final MemoryExtractionService owner, final c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering flags this frame as one being resumed
        // rather than a fresh call.
        this.label |= 0x80000000;
        return this.owner.extractCandidates(null, this);
    }
}
