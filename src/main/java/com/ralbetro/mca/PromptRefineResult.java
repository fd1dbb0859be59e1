package com.ralbetro.mca;

/**
 * A prepared image prompt under the name the chat state's review draft reads it by
 * (app.ui.ChatStateLambda: prompt and options): the prompt, the image options it runs with and its
 * prompt envelope. PromptBundle is the one callers make.
 */
public abstract class PromptRefineResult extends ImageTranslationHandoff {
    public final String prompt;
    public final LocalImageGenerationOptions options;
    public final PromptEnvelope envelope;

    protected PromptRefineResult(String prompt, LocalImageGenerationOptions options, PromptEnvelope envelope) {
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("options", options);
        ee.l_2.i("envelope", envelope);
        this.prompt = prompt;
        this.options = options;
        this.envelope = envelope;
    }
}
