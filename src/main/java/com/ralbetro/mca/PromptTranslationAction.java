package com.ralbetro.mca;

/**
 * The prompt translation action that ChatImageActions holds as onTranslateImagePrompt / onTranslateImageNegativePrompt
 * (its getters hand it on as a BinaryFunction: the prompt and the caller's continuation, a suspend (String) -> String).
 * It hands both arguments on to its target, the view model's translation reference (MainChatScreen: TwoArgFunctionReference
 * 17 / 18, the positive / negative prompt through the local image model host); the bare form has none.
 */
public final class PromptTranslationAction implements app.callbacks.BinaryFunction {
    public final Object target;

    public PromptTranslationAction() {
        this(null);
    }

    public PromptTranslationAction(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object prompt, Object continuation) {
        if (this.target == null) {
            throw new IllegalStateException("PromptTranslationAction has no translation to hand on to");
        }
        return androidx.compose.runtime.internal.Fn.call(this.target, prompt, continuation);
    }
}
