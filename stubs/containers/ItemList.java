/** Stands for Compose's change-list Operations as an op-execution error reports them (stand-in: the ops in order). */
package containers;

import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<Object> ops = new ArrayList<>();

    public ItemList() {
    }
}
