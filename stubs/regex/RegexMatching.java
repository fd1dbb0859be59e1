/** Stands for Kotlin's Regex internals (findNext: the next match of a matcher from an index) under the name regex.RegexMatching (hands on to java.util.regex). */
package regex;

import java.util.regex.Matcher;

import text.TextMatch;

public final class RegexMatching {
    private RegexMatching() {
    }

    /** The first match of matcher in input at or after from, or null when there is none. */
    public static TextMatch find(Matcher matcher, int from, CharSequence input) {
        if (!matcher.find(from)) {
            return null;
        }
        return new TextMatch(matcher, input);
    }
}
