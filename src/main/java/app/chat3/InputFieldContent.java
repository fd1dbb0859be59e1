package app.chat3;

/**
 * The chat composer's text field content under the name ComposerBar builds it by: ChatInputField over the same eight
 * captures in the same order (hint, colour, the two busy flags, container colour, the change callback, the text, the
 * state) - the placeholder hint while blank, the editor over it.
 */
public final class InputFieldContent extends ChatInputField {
    public InputFieldContent(String hint, long color, boolean isLoading, boolean isStreaming, long containerColor, de.k_2 onValueChange,
            String value, androidx.compose.runtime.MutableState state) {
        super(hint, color, isLoading, isStreaming, containerColor, de.Adapt.unary(onValueChange), value, state);
    }
}
