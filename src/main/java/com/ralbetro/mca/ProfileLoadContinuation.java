/*
 * Continuation for ExecutionStageBase.loadProfile, carrying the stage plus the settings, request
 * and result fields that call works with. Resuming it records the result and calls loadProfile
 * again with itself.
 */
package com.ralbetro.mca;

import java.util.List;
import org.json.JSONException;

public final class ProfileLoadContinuation extends ud.c_2 {
    public final ExecutionStageBase stage;
    public mh.a_2 reader;
    public String key;
    public GenerationSettings settings;
    public GenerationSettings resolvedSettings;
    public long deadline;
    public LocalImageModelRecord entity;
    public LocalImageGenerationOptions dataset;
    public LocalImageRequest request;
    public LocalImageResult options;
    public String locale;
    public String sourceText;
    public List modelNames;
    public com.google.android.play.core.assetpacks.i0_2 packHandle;
    public String tag;
    public int phase;
    public Object result;

    public ProfileLoadContinuation(ExecutionStageBase executionStageBase, ud.c_2 continuation) {
        super(continuation);
        this.stage = executionStageBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        this.result = obj;
        // Sets the top bit of phase on every resume; nothing here clears it.
        this.phase |= Integer.MIN_VALUE;
        // Beyond this object loadProfile receives eleven nulls, and a JSONException it throws
        // passes straight through invokeSuspend.
        return this.stage.loadProfile(null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
