/** Stands for Compose's AnnotatedString under the name text.AnnotatedText (extends the stand-in u2.g). */
package text;

public class AnnotatedText extends u2.g {
    public AnnotatedText(String text) {
        super(text);
    }
}
