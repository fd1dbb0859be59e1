/** Stands for Compose's AnnotatedString under the name app.settings.TextValue (extends the stand-in u2.g). */
package app.settings;

public class TextValue extends u2.g {
    public TextValue(String text) {
        super(text);
    }
}
