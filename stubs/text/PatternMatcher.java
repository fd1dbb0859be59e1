/** Stands for Kotlin's Regex under the name text.PatternMatcher (extends text.Regex; matches is the whole-input match). */
package text;

public class PatternMatcher extends Regex {
    public PatternMatcher(String pattern) {
        super(pattern);
    }
}
