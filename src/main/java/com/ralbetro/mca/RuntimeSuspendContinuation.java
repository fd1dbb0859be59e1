/*
 * Continuation object that re-enters FileAccess.prepareRuntime when resumed, with a result slot, a
 * label, and fields for the stores and context plan it carries.
 */
package com.ralbetro.mca;

import app.imageengine.DownloadRequest;
import imageengine.KnowledgeStore;
import app.imageengine.MnnBundle;
import app.imageengine.ModelScopeRecommendedModel;

public final class RuntimeSuspendContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public ModelScopeRecommendedModel conversationStore;
    public DownloadRequest sessionStore;
    public KnowledgeStore knowledgeStore;
    public MnnBundle worldBookStore;
    public ContextPlan contextPlan;

    public RuntimeSuspendContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first two arguments and this object last, after result and the
        // flagged label are set.
        return FileAccess.prepareRuntime(null, null, this);
    }
}
