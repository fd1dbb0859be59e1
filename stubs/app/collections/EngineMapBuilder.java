/** Stands for Kotlin's MapBuilder under the name app.collections.EngineMapBuilder (extends pd.MapBuilder; build() freezes the builder and gives it back, as Kotlin's does). */
package app.collections;

public class EngineMapBuilder<K, V> extends pd.MapBuilder<K, V> {
    private boolean built;

    public EngineMapBuilder() {
    }

    @Override
    public EngineMapBuilder<K, V> build() {
        built = true;
        return this;
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    private void checkMutable() {
        if (built) {
            throw new UnsupportedOperationException("The map was already built.");
        }
    }
}
