/** Stands for Kotlin's MatcherMatchResult under the name text.TextMatch (extends text.RegexMatchImpl), what regex.RegexMatching.find gives. */
package text;

public class TextMatch extends RegexMatchImpl {
    public TextMatch(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
