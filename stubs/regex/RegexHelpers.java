/** Stands for Kotlin's inlined Regex(pattern).replace(input, replacement), with the null checks R8 left on compile(...) and replaceAll(...) (hands on to java.util.regex). */
package regex;

import java.util.regex.Pattern;

public final class RegexHelpers {
    private RegexHelpers() {
    }

    /** Replaces every match of pattern in input by replacement; the two check labels name the calls they guarded. */
    public static String replaceAll(String pattern, String compileLabel, String input, String replacement, String replaceLabel) {
        return Pattern.compile(pattern).matcher(input).replaceAll(replacement);
    }
}
