/** Stands for Kotlin's MatchGroupCollection (c(i) = get(i): the group, or null when it did not take part). */
package ah;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    private final List<g> groups;

    public j_2(kotlin.text.MatchGroupCollection groups) {
        this.groups = new ArrayList<>();
        for (kotlin.text.MatchGroup group : groups) {
            this.groups.add(group == null ? null : new g(group.getValue(), new je.j_2(group.getRange().getFirst(), group.getRange().getLast())));
        }
    }

    j_2(List<g> groups) {
        this.groups = groups;
    }

    /** get(index). */
    public g c(int index) {
        return index >= 0 && index < groups.size() ? groups.get(index) : null;
    }

    public int size() {
        return groups.size();
    }
}
