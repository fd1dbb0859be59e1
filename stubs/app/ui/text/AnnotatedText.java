/** Stands for Compose's AnnotatedString under the name app.ui.text.AnnotatedText (stand-in: a u2.g). */
package app.ui.text;

public class AnnotatedText extends u2.g {
    /** The plain text (u2.g's s) under AnnotatedString's name, as the edit commands' readers read it. */
    public final String text;

    public AnnotatedText(String text) {
        super(text);
        this.text = text;
    }
}
