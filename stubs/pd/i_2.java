/** Stands for Kotlin's SetBuilder, what buildSet fills (stand-in: a LinkedHashSet). */
package pd;

public class i_2<E> extends java.util.LinkedHashSet<E> {
    public i_2() {
    }

    /**
     * The SetBuilder's backing MapBuilder under its short name (ClipboardParamsImporter reads a.containsKey): a
     * map view of the set, each element a key (mapped to TRUE); reads only.
     */
    public final java.util.Map<E, Boolean> a = new java.util.AbstractMap<E, Boolean>() {
        @Override
        public boolean containsKey(Object key) {
            return i_2.this.contains(key);
        }

        @Override
        public Boolean get(Object key) {
            return i_2.this.contains(key) ? Boolean.TRUE : null;
        }

        @Override
        public java.util.Set<java.util.Map.Entry<E, Boolean>> entrySet() {
            java.util.Set<java.util.Map.Entry<E, Boolean>> entries = new java.util.LinkedHashSet<>();
            for (E element : i_2.this) {
                entries.add(new java.util.AbstractMap.SimpleImmutableEntry<>(element, Boolean.TRUE));
            }
            return entries;
        }
    };
}
