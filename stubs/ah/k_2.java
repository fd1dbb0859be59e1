/** Stands for Kotlin's MatchResult under a second short name (extends ah.h_2). */
package ah;

public class k_2 extends h_2 {
    public k_2(kotlin.text.MatchResult match) {
        super(match);
    }

    public k_2(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }

    /** A library match under the code's names (an ah.MatchResult, so every name's cast holds). */
    static MatchResult of(kotlin.text.MatchResult match) {
        return match == null ? null : new MatchResult(match);
    }
}
