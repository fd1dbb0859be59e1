/** Stands for Kotlin's Grouping (extends kotlin.collections.Grouping; a = keyOf, f = sourceIterator). */
package od;

@SuppressWarnings("rawtypes")
public interface z_2 extends kotlin.collections.Grouping {
    Object a(Object element);

    java.util.Iterator f();

    @Override
    default Object keyOf(Object element) {
        return a(element);
    }

    @Override
    default java.util.Iterator sourceIterator() {
        return f();
    }
}
