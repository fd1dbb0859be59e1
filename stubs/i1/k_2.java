/** Stands for Compose's SnapshotIdSet under its short name (stand-in): j(id) gives the set with id added. */
package i1;

import java.util.TreeSet;

public class k_2 {
    private final TreeSet<Integer> ids = new TreeSet<>();

    public k_2 j(int id) {
        k_2 next = new k_2();
        next.ids.addAll(this.ids);
        next.ids.add(id);
        return next;
    }
}
