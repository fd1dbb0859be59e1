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

    /** matchEntire(input): the match of the whole input, or null (ModelScanner's shard names). */
    public ah.MatchResult match(CharSequence input) {
        return e(input);
    }

    /** find(input): the first match in input, or null. */
    public ah.MatchResult find(CharSequence input) {
        return b(input, 0);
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

    /**
     * findAll(input, startIndex) as Kotlin's MatcherMatchResult sequence: each match is a text.RegexMatch over its own
     * java.util.regex.Matcher (so named groups can be read from it); the next search starts after the match
     * (one further on an empty match).
     */
    @Override
    public sequences.MatchSequence findAll(CharSequence input, int startIndex) {
        if (startIndex < 0 || startIndex > input.length()) {
            throw new IndexOutOfBoundsException("Start index out of bounds: " + startIndex + ", input length: " + input.length());
        }
        java.util.regex.Pattern pattern = this.regex.toPattern();
        kotlin.sequences.Sequence<RegexMatch> matches = () -> new java.util.Iterator<RegexMatch>() {
            private int from = startIndex;
            private RegexMatch pending;

            @Override
            public boolean hasNext() {
                if (pending == null && from >= 0 && from <= input.length()) {
                    java.util.regex.Matcher matcher = pattern.matcher(input);
                    if (matcher.find(from)) {
                        pending = new RegexMatchImpl(matcher, input);
                        from = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
                    } else {
                        from = -1;
                    }
                }
                return pending != null;
            }

            @Override
            public RegexMatch next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                RegexMatch match = pending;
                pending = null;
                return match;
            }
        };
        return new sequences.MatchSequence(matches);
    }
}
