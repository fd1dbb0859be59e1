/*
 * Saved state for a suspended call to PromptTranslationManager.execute. Its fields keep that
 * call's values between suspensions, and resumeState records where it stopped. When the awaited
 * work finishes, invokeSuspend stores the outcome in result, marks the state as resuming and
 * re-enters execute with this object.
 */
package com.ralbetro.mca;

import app.inference.ExecutionProfile;
import app.inference.RuntimeManager;
import app.models.ModelIndex;
import sd.Continuation;
import ud.ContinuationImpl;

public final class GraphContinuation extends ContinuationImpl {
    public Object result;
    /**
     * invokeSuspend sets the sign bit on each resume and leaves the other bits unchanged.
     */
    public int resumeState;
    public String modelPath;
    public ModelIndex outputSink;
    public RuntimeManager session;
    public EventBus executor;
    public ExecutionProfile options;
    public Notifier progress;
    public GenerationSession context;
    public RuntimeProfileStore sidecarLoader;
    public LoadedRuntimeSnapshot pipeline;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state so the suspend function resumes instead of starting over.
        resumeState |= Integer.MIN_VALUE;
        // Every argument except the last is null, so on this path execute relies on the state
        // stored in this object.
        return PromptTranslationManager.execute(null, null, null, null, null, null, null, null, null, this);
    }

    public GraphContinuation(Continuation completion) {
        super(completion);
    }
}
