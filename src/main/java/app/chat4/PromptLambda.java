package app.chat4;

import access.capability.ConsentPrompt;
import app.chat3.ChatUiSupport;

/**
 * The consent dialog's title (kind 0) and text (kind 1) for a ConsentPrompt, as ServiceWiring's
 * appearance consent dialog builds them from the same prompt.
 */
public final class PromptLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConsentPrompt prompt;
    public final int kind;

    public PromptLambda(ConsentPrompt prompt, int kind) {
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatUiSupport.texts(composer, null, this.kind == 0 ? this.prompt.title : this.prompt.detail);
        return kotlin.Unit.INSTANCE;
    }
}
