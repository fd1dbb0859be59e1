/** Stands for the sequence Kotlin's Regex.findAll gives under the name sequences.MatchSequence (extends zg.c_2): each match as a text.RegexMatch. */
package sequences;

import text.RegexMatch;

public class MatchSequence extends zg.c_2<RegexMatch> implements Sequence<RegexMatch> {
    public MatchSequence(kotlin.sequences.Sequence<RegexMatch> matches) {
        super(matches);
    }
}
