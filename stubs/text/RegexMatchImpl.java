/** Stands for Kotlin's MatcherMatchResult (the MatchResult Regex.find / findAll give) under the name text.RegexMatchImpl (extends text.RegexMatch; range as a progressions.IndexSpan). text.Regex and text.RegexPattern make their matches as this class. */
package text;

public class RegexMatchImpl extends RegexMatch {
    public RegexMatchImpl(kotlin.text.MatchResult match) {
        super(match);
    }

    public RegexMatchImpl(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    @Override
    public progressions.IndexSpan range() {
        ranges.IndexRange r = super.range();
        return new progressions.IndexSpan(r.first, r.last, 1);
    }
}
