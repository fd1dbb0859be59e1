/** Stands for Kotlin's Regex under the name text.TextRegex (extends text.Regex). */
package text;

public class TextRegex extends Regex {
    public TextRegex(String pattern) {
        super(pattern);
    }
}
