/** Stands for Kotlin's MatchGroupCollection (hands on to kotlin.text.MatchGroupCollection; c(i) = get(i)). */
package ah;

public class j_2 {
    private final kotlin.text.MatchGroupCollection groups;

    public j_2(kotlin.text.MatchGroupCollection groups) {
        this.groups = groups;
    }

    /** get(index): the group, or null when it did not take part. */
    public g c(int index) {
        kotlin.text.MatchGroup group = groups.get(index);
        return group == null ? null : new g(group);
    }

    public int size() {
        return groups.size();
    }
}
