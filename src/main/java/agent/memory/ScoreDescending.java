/*
 * Orders RankedChunk objects by score, passing the second argument's score first so that b_2.j's
 * order is reversed.
 */
package agent.memory;

import java.util.Comparator;
import wl.b_2;

public final class ScoreDescending implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return b_2.j(((RankedChunk) obj2).score, ((RankedChunk) obj).score);
    }
}
