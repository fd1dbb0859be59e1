package app.chat3;

/**
 * The system prompt field's change callback under the name ContentLambda6 builds it by: ChatInputHandler over the same
 * two states (the prompt text, the detected style) and case (0: the text, capped, then its style looked up), as the
 * UnaryFunction the field takes.
 */
public final class DiagnosisSummary extends ChatInputHandler implements app.callbacks.UnaryFunction {
    public DiagnosisSummary(androidx.compose.runtime.MutableState promptState, androidx.compose.runtime.MutableState styleState, int caseIndex) {
        super(promptState, styleState, caseIndex);
    }
}
