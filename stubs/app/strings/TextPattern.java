/** Stands for Kotlin's Regex under the TextPattern name (extends text.Regex; matches = whole-input match). */
package app.strings;

public class TextPattern extends text.Regex {
    public TextPattern(String pattern) {
        super(pattern);
    }
}
