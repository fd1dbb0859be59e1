/** Stands for Kotlin's MatchResult (MatcherMatchResult; hands on to kotlin.text.MatchResult; a = groupValues, b = range, c = value / groups). */
package ah;

public class h_2 {
    public final kotlin.text.MatchResult match;
    /** groups. */
    public final j_2 c;

    public h_2(kotlin.text.MatchResult match) {
        this.match = match;
        this.c = new j_2(match.getGroups());
    }

    /** groupValues. */
    public i_2 a() {
        return new i_2(match.getGroupValues());
    }

    public i_2 getGroupValues() {
        return a();
    }

    /** range. */
    public je.j_2 b() {
        kotlin.ranges.IntRange range = match.getRange();
        return new je.j_2(range.getFirst(), range.getLast());
    }

    public je.j_2 range() {
        return b();
    }

    /** value. */
    public String c() {
        return match.getValue();
    }

    public String getValue() {
        return match.getValue();
    }

    /** next(): the next match, or null. */
    public MatchResult next() {
        return k_2.of(match.next());
    }

    @Override
    public String toString() {
        return match.toString();
    }
}
