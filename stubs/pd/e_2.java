/** Stands for Kotlin's MapBuilder, what buildMap fills (stand-in: a LinkedHashMap; b() = build). */
package pd;

public class e_2<K, V> extends java.util.LinkedHashMap<K, V> {
    public e_2() {
    }

    public java.util.Map<K, V> b() {
        return java.util.Collections.unmodifiableMap(this);
    }

    public java.util.Map<K, V> build() {
        return b();
    }
}
