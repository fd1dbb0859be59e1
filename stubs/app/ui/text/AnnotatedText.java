/** Stands for Compose's AnnotatedString under the name app.ui.text.AnnotatedText (stand-in: a u2.g). */
package app.ui.text;

public class AnnotatedText extends u2.g {
    public AnnotatedText(String text) {
        super(text);
    }
}
