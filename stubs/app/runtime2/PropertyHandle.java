/** Stands for Kotlin's KProperty under the name app.runtime2.PropertyHandle (extends ke.v_2). */
package app.runtime2;

public interface PropertyHandle<V> extends ke.v_2<V> {
}
