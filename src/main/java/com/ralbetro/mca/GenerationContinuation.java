/*
 * Resume point for DownloadRequestCodec.sendChatRequest, with fields that keep that call's working
 * values (owner, config, names, settings, model list) on this object.
 */
package com.ralbetro.mca;

import app.inference.GenerationParams;
import java.util.List;

public final class GenerationContinuation extends ud.c_2 {
    public Object result;
    public ChatRequestHelper owner;
    public CloudApiConfig modelState;
    public String nameO;
    public String nameP;
    public String nameQ;
    public GenerationParams settings;
    public String nameS;
    public List modelList;
    public int labelState;

    public GenerationContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // Every argument but the last is null, so the call gets no data through its other
        // parameters; what it resumes with sits on this object.
        return DownloadRequestCodec.sendChatRequest(null, null, null, null, null, null, null, this);
    }
}
