/** Stands for Kotlin's AbstractMap (stand-in base: java.util.AbstractMap). */
package od;

public abstract class f_2<K, V> extends java.util.AbstractMap<K, V> {
    protected f_2() {
    }
}
