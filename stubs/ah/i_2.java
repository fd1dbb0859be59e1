/** Stands for Kotlin's MatchResult.groupValues list (stand-in: a read-only list of the group strings). */
package ah;

public class i_2 extends java.util.AbstractList<String> implements text.MatchGroups {
    private final java.util.List<String> values;

    public i_2(java.util.List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
