/** Stands for Kotlin's Regex under the name text.TextPattern (extends text.Regex; hands on to kotlin.text.Regex). */
package text;

public class TextPattern extends Regex {
    public TextPattern(String pattern) {
        super(pattern);
    }

    /** replace(input, replacement): every match replaced. */
    public String replaceAll(String input, String replacement) {
        return i(input, replacement);
    }
}
