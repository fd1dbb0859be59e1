/** Stands for Kotlin's KProperty (extends kotlin.reflect.KProperty). */
package ke;

public interface v_2<V> extends kotlin.reflect.KProperty<V> {
}
