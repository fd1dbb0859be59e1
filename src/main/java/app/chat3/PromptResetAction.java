package app.chat3;

/**
 * The system prompt's 恢复默认提示词 button action (ContentLambda6): ChatStateReset case 1 over the same two states - the
 * default prompt written back, the detected style cleared - as the ValueSupplier the button takes.
 */
public final class PromptResetAction extends app.agent.ui2.ChatStateReset implements app.callbacks.ValueSupplier {
    public PromptResetAction(androidx.compose.runtime.MutableState promptState, androidx.compose.runtime.MutableState styleState, int variant) {
        super(promptState, styleState, variant);
    }
}
