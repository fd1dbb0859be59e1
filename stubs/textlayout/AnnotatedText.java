/** Stands for Compose's AnnotatedString under the name textlayout.AnnotatedText (extends the stand-in u2.g). */
package textlayout;

public class AnnotatedText extends u2.g {
    public AnnotatedText(String text) {
        super(text);
    }
}
