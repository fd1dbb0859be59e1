/** Stands for Compose's AnnotatedString under the name a visual transformation's filter uses (extends the stand-in u2.g; text = its string). */
package richtext;

public class StyledText extends u2.g {
    public final String text;

    public StyledText(String text) {
        super(text);
        this.text = text;
    }
}
