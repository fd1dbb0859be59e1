/** Stands for Kotlin's MatchResult (MatcherMatchResult; from a kotlin.text.MatchResult or a matched java.util.regex.Matcher; a = groupValues, b = range, c = value / groups). */
package ah;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    /** The library's match, when it came from kotlin.text.Regex (else null). */
    public final kotlin.text.MatchResult match;
    private final java.util.regex.Matcher matcher;
    private final CharSequence input;
    /** groups. */
    public final j_2 c;
    private final String value;
    private final int first;
    private final int last;
    private final List<String> groupValues;

    public h_2(kotlin.text.MatchResult match) {
        this.match = match;
        this.matcher = null;
        this.input = null;
        this.c = new j_2(match.getGroups());
        this.value = match.getValue();
        this.first = match.getRange().getFirst();
        this.last = match.getRange().getLast();
        this.groupValues = match.getGroupValues();
    }

    /** MatcherMatchResult(matcher, input): the matcher has just matched. */
    public h_2(java.util.regex.Matcher matcher, CharSequence input) {
        this.match = null;
        this.matcher = matcher;
        this.input = input;
        java.util.regex.MatchResult r = matcher.toMatchResult();
        this.value = r.group();
        this.first = r.start();
        this.last = r.end() - 1;
        List<String> values = new ArrayList<>();
        List<g> groups = new ArrayList<>();
        for (int i = 0; i <= r.groupCount(); i++) {
            String group = r.group(i);
            values.add(group == null ? "" : group);
            groups.add(group == null ? null : new g(group, new je.j_2(r.start(i), r.end(i) - 1)));
        }
        this.groupValues = values;
        this.c = new j_2(groups);
    }

    /** groupValues. */
    public i_2 a() {
        return new i_2(groupValues);
    }

    public i_2 getGroupValues() {
        return a();
    }

    /** groupValues, under the name the code calls. */
    public i_2 groupValues() {
        return a();
    }

    /** groups, read as the group strings (the code reads a group's value). */
    public i_2 getGroups() {
        return a();
    }

    /** range. */
    public je.j_2 b() {
        return new je.j_2(first, last);
    }

    public je.j_2 range() {
        return b();
    }

    public je.j_2 getRange() {
        return b();
    }

    /** value. */
    public String c() {
        return value;
    }

    public String getValue() {
        return value;
    }

    /** next(): the next match, or null. */
    public MatchResult next() {
        if (match != null) return k_2.of(match.next());
        int from = last + 1 <= first ? first + 1 : last + 1;
        if (from > input.length()) return null;
        java.util.regex.Matcher again = matcher.pattern().matcher(input);
        return again.find(from) ? new MatchResult(again, input) : null;
    }

    @Override
    public String toString() {
        return "MatchResult(value=" + value + ", range=" + first + ".." + last + ")";
    }
}
