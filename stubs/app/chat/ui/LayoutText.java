/**
 * Stands for Compose's TextLayoutResult under the name app.chat.ui.LayoutText (extends app.settings.TextLayoutInfo):
 * layout = its layoutInput, whose text the code reads as layout.text.value.string.
 */
package app.chat.ui;

public class LayoutText extends app.settings.TextLayoutInfo {
    public final Input layout;

    public LayoutText(String text) {
        this.layout = new Input(text);
    }

    /** layoutInput. */
    public static final class Input {
        public final Text text;

        Input(String text) {
            this.text = new Text(text);
        }
    }

    /** layoutInput.text (the AnnotatedString). */
    public static final class Text {
        public final Value value;

        Text(String text) {
            this.value = new Value(text);
        }
    }

    /** The AnnotatedString's plain text. */
    public static final class Value {
        public final String string;

        Value(String string) {
            this.string = string;
        }
    }
}
