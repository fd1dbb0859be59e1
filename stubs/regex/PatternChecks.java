/** Stands for an R8 outline of Kotlin's Regex(pattern).matches(input) (hands on to kotlin.text.Regex); the label names the call it was outlined from. */
package regex;

public final class PatternChecks {
    private PatternChecks() {
    }

    public static boolean matchesPattern(String pattern, String label, CharSequence input) {
        return new kotlin.text.Regex(pattern).matches(input);
    }
}
