/** Stands for Kotlin's MatchResult under the name text.RegexMatch (extends ah.MatchResult; range as a ranges.IndexRange). */
package text;

import ranges.IndexRange;

public class RegexMatch extends ah.MatchResult {
    public RegexMatch(kotlin.text.MatchResult match) {
        super(match);
    }

    /** The matcher has just matched. */
    public RegexMatch(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    /** groupValues (an empty string for a group that did not take part). */
    public ah.i_2 getGroups() {
        return a();
    }

    public ah.i_2 groupValues() {
        return a();
    }

    @Override
    public IndexRange range() {
        je.j_2 r = b();
        return new IndexRange(r.a, r.s, 1);
    }
}
