/** Stands for Kotlin's Regex under the name text.RegexPattern (extends text.Regex; findAll gives a sequences.MatchSequence of text.RegexMatch). */
package text;

public class RegexPattern extends Regex {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    /** findAll(input, startIndex) (hands on to kotlin.text.Regex.findAll). */
    @Override
    public sequences.MatchSequence findAll(CharSequence input, int startIndex) {
        return new sequences.MatchSequence(kotlin.sequences.SequencesKt.map(this.regex.findAll(input, startIndex), RegexMatchImpl::new));
    }
}
