/** Stands for Kotlin's MatchResult under the name text.RegexMatch (extends ah.MatchResult; range as a ranges.IndexRange). */
package text;

import ranges.IndexRange;

public class RegexMatch extends ah.MatchResult {
    /** The matcher this match came from (null for a match from kotlin.text.Regex). */
    public final java.util.regex.Matcher matcher;
    /** groups, whose owner is this match (named groups are read through the owner's matcher). */
    public final Groups groups = new Groups(this);

    public RegexMatch(kotlin.text.MatchResult match) {
        super(match);
        this.matcher = null;
    }

    /** The matcher has just matched. */
    public RegexMatch(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
        this.matcher = matcher;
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

    /** Kotlin's MatchGroupCollection of a match: owner is the match it belongs to. */
    public static final class Groups {
        public final RegexMatch owner;

        Groups(RegexMatch owner) {
            this.owner = owner;
        }
    }
}
