/*
 * invokeSuspend records the resumed value, sets the top bit of label, and re-enters
 * parseImagePrompt with null and false arguments plus this continuation. Object fields start null
 * and the primitives start at false and zero until parseImagePrompt fills them.
 */
package com.ralbetro.mca;

/**
 * Suspended state for ImageGenerationSupportKt.parseImagePrompt; the fields keep its locals
 * across suspension points.
 */
public final class RequestContinuation extends ud.c_2 {
    public boolean done;
    public StringBuilder builder;
    public int label;
    public PromptMode mode;
    public SessionEvent options;
    public String prompt;
    public Object result;
    public int retryCount;
    public ExecutionStageBase session;
    public PromptStage stage;
    public String text;

    public RequestContinuation(sd.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ImageGenerationSupportKt.parseImagePrompt(null, null, null, false, this);
    }
}
