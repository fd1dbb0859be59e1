/** Stands for Kotlin's MatchResult under a third name (extends ah.k_2). */
package ah;

public class Match extends k_2 {
    public Match(kotlin.text.MatchResult match) {
        super(match);
    }

    public Match(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
