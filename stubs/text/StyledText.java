/** Stands for Compose's AnnotatedString under the name text.StyledText (extends the stand-in u2.g). */
package text;

public class StyledText extends u2.g {
    public StyledText(String text) {
        super(text);
    }
}
