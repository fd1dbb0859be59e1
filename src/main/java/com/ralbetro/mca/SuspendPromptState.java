/*
 * Saves the locals of ChatWorkerUtils.searchWithFallback across suspension points so the search
 * can resume where it stopped.
 */
package com.ralbetro.mca;

import app.intrinsics.ValueRef;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ChatWorkerUtils.searchWithFallback.
public final class SuspendPromptState extends ContinuationImpl {
    public String query;
    public ValueRef resultRef;
    public Iterator iterator;
    public SearchService searchService;
    public WebSearchConfig config;
    public boolean flag;
    public boolean secondFlag;
    public int index;
    public List documents;
    public int count;
    public int attempt;
    public Object result;
    public int label;

    public SuspendPromptState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption, so searchWithFallback reads its
        // state from this object and ignores the null and false arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return ChatWorkerUtils.searchWithFallback(null, null, null, false, false, null, this);
    }
}
