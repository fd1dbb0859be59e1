/** Stands for Kotlin's MapBuilder under its long name (extends pd.e_2). */
package pd;

public class MapBuilder<K, V> extends e_2<K, V> {
    public MapBuilder() {
    }
}
