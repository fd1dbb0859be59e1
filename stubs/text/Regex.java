/** Stands for Kotlin's Regex under the app's text name (extends ah.Regex, which hands on to kotlin.text). */
package text;

public class Regex extends ah.Regex {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, int defaults) {
        super(pattern, defaults);
    }

    public Regex(String pattern, ah.p_2 option) {
        super(pattern, option);
    }

    /** containsMatchIn(input). */
    public boolean containsMatch(String input) {
        return a(input);
    }

    /** containsMatchIn(input), under Kotlin's own name (RootChannel reads the pairing patterns with it). */
    public boolean containsMatchIn(CharSequence input) {
        return a(input);
    }

    /** replace(input, replacement): every match replaced; $ and backslash in replacement are special. */
    public String replace(String input, String replacement) {
        return i(input, replacement);
    }
}
