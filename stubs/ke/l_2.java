/** Stands for Kotlin's KProperty1 (extends kotlin.reflect.KProperty1 and ke.v_2). */
package ke;

public interface l_2<T, V> extends kotlin.reflect.KProperty1<T, V>, v_2<V> {
}
