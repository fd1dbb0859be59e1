/*
 * Carries the paused state of RuntimeProfileService.loadKnowledgeBaseRecords between suspensions.
 * Resuming stores the result and re-enters that method with this object.
 */
package com.ralbetro.mca;

import ud.ContinuationImpl;

public final class LoadKnowledgeBaseRecordsContinuation extends ContinuationImpl {

    /**
     * Resume point that loadKnowledgeBaseRecords reads and updates. It is shared with that method
     * together with result.
     */
    public int label;
    public Object result;
    public final RuntimeProfileService service;

    public LoadKnowledgeBaseRecordsContinuation(RuntimeProfileService service,
                ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumption after suspension.
        this.label |= 0x80000000;
        return RuntimeProfileService.loadKnowledgeBaseRecords(this.service, this);
    }
}
