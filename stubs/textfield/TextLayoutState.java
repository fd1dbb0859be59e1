/** Stands for Compose foundation's LegacyTextFieldState under the name textfield.TextLayoutState (extends app.ui.ByteSource): value = its textDelegate (the text), getLayout() = layoutResult. */
package textfield;

public class TextLayoutState extends app.ui.ByteSource {
    public final Delegate value = new Delegate();

    /** layoutResult, when it is a TextLayoutSnapshot. */
    public TextLayoutSnapshot getLayout() {
        return writeResult instanceof TextLayoutSnapshot ? (TextLayoutSnapshot) writeResult : null;
    }

    /** TextDelegate: the text laid out (none until set). */
    public static final class Delegate {
        public textlayout.AnnotatedText text;
    }
}
