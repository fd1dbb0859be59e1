/** Stands for Gson's LinkedTreeMap (the insertion-ordered map a JsonObject keeps its members in); stand-in over LinkedHashMap. */
package text.buffer;

import java.util.LinkedHashMap;

public final class ElementMap<K, V> extends LinkedHashMap<K, V> {
    public ElementMap() {
    }
}
