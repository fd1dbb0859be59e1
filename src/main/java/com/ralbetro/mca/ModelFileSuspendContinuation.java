/*
 * Continuation object that re-enters ProfileResolver.downloadModelFile when resumed. It carries a
 * result slot, a label, and fields for a file name, temporary and target files, a context plan and
 * related download objects.
 */
package com.ralbetro.mca;

import app.imageengine.DownloadRequest;
import app.imageengine.ImageEngineRemoteBundleSpec;
import app.imageengine.ImageEngineRemoteBundleVariant;
import app.imageengine.ModelScopeRecommendedModel;
import java.io.File;

public final class ModelFileSuspendContinuation extends ud.c_2 {
    public Object result;
    public int label;
    public ImageEngineRemoteBundleVariant dataStore;
    public ImageEngineRemoteBundleSpec modelStore;
    public DownloadRequest sessionStore;
    public ModelScopeRecommendedModel conversationStore;
    public String fileName;
    public File tempFile;
    public File targetFile;
    public ContextPlan contextPlan;

    public ModelFileSuspendContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // result and the flagged label are stored before re-entering, and the call passes null for
        // the other three arguments and this object last.
        return ProfileResolver.downloadModelFile(null, null, null, this);
    }
}
