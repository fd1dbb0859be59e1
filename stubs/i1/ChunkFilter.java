/** Stands for a SnapshotStateMap's key set used as a test under the name ChunkFilter (stand-in): whether the map holds a key. */
package i1;

import java.util.Map;

public final class ChunkFilter implements de.k_2<Object, Boolean> {
    private final Map<?, ?> map;

    ChunkFilter(Map<?, ?> map) {
        this.map = map;
    }

    @Override
    public Boolean c(Object key) {
        return this.map.containsKey(key);
    }
}
