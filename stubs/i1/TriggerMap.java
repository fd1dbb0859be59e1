/** Stands for Compose's SnapshotStateMap under the name TriggerMap (stand-in): a map whose writes ask for a new pass; filter tests keys, entries is its entry set. */
package i1;

import androidx.compose.runtime.Recomposer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TriggerMap<K, V> extends LinkedHashMap<K, V> {
    /** A key test: whether the map holds the key. */
    public final ChunkFilter filter = new ChunkFilter(this);
    /** The entries, as the map's entry set. */
    public final Set<Map.Entry<K, V>> entries = entrySet();

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        if (!java.util.Objects.equals(old, value)) {
            Recomposer.invalidate();
        }
        return old;
    }

    @Override
    public V remove(Object key) {
        boolean had = containsKey(key);
        V old = super.remove(key);
        if (had) {
            Recomposer.invalidate();
        }
        return old;
    }

    @Override
    public void clear() {
        if (!isEmpty()) {
            super.clear();
            Recomposer.invalidate();
        }
    }
}
