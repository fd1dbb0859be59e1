package com.ralbetro.mca;

/**
 * Holds the resume value and state label passed back into BridgeErrorExtractor.extract on each
 * resume.
 */
public final class SearchContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public aa.m_2 owner;

    public SearchContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return BridgeErrorExtractor.extract(null, this);
    }
}
