/** Stands for the sequence block of Compose's op-execution error (j_2's message): the lines naming each op of the failed change list, the failing one marked (stand-in; the continuation argument is unused). */
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class i_2 implements Iterable<String> {
    public final j_2 error;

    public i_2(j_2 error, Object continuation) {
        this.error = error;
    }

    @Override
    public Iterator<String> iterator() {
        List<String> lines = new ArrayList<>();
        List<Object> ops = error.X.ops;
        for (int i = 0; i < ops.size(); i++) {
            lines.add((i == error.Y ? "> " : "  ") + i + ". " + ops.get(i));
        }
        return lines.iterator();
    }
}
