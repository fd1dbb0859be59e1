/*
 * A continuation for ImageBundleSupport.dispatchImageRequest: its fields hold the values kept
 * across suspension, and invokeSuspend re-enters that call with the stored result.
 */
package com.ralbetro.mca;

import com.ralbetro.mca.ModelCatalog;
import continuations.ContinuationImpl;
import coroutines.Continuation;
import app.callbacks.UnaryFunction;
import app.inference.ModelRuntimeIdentity;
import app.inference.RuntimeManager;
import app.models.ModelConfig;
import app.models.ModelIndex;
import app.npu.qnn.DeviceProfile;

public final class SuspendSession extends ContinuationImpl {
    public RuntimeManager runtimeManager;
    public ModelRuntimeIdentity runtimeIdentity;
    public DeviceProfile deviceProfile;
    public ReducerStore reducerStore;
    public RequestOptions requestOptions;
    public ModelConfig modelConfig;
    public PipelineHandle pipelineHandle;
    public PromptSpec promptSpec;
    public ModelIndex modelIndex;
    public RunSettings runSettings;
    public String text;
    public UnaryFunction callback;
    public ModelCatalog modelCatalog;
    public ResultCallback resultCallback;
    public Object result;
    /**
     * The resume point; the high bit set in invokeSuspend marks a re-entry and leaves the low bits
     * untouched.
     */
    public int label;

    public SuspendSession(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the state as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Every regular argument is null, so on re-entry the call has only this object, with its
        // result and label, to work from.
        return ImageBundleSupport.dispatchImageRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
