/** Stands for Kotlin's MatchResult under its long name (extends ah.Match). */
package ah;

public class MatchResult extends Match {
    public MatchResult(kotlin.text.MatchResult match) {
        super(match);
    }

    public MatchResult(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
