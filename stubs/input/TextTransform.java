/** Stands for Compose's TransformedText as a text field's scroller passes it (stand-in: no member is read). */
package input;

public class TextTransform {
    public TextTransform() {
    }
}
