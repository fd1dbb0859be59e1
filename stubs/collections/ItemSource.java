/** Stands for Kotlin's Grouping (extends kotlin.collections.Grouping; iterator = sourceIterator, convert = keyOf). */
package collections;

import java.util.Iterator;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface ItemSource extends kotlin.collections.Grouping {
    /** sourceIterator(): the elements to group. */
    Iterator iterator();

    /** keyOf(element): the key an element is grouped under. */
    Object convert(Object element);

    @Override
    default Iterator sourceIterator() {
        return iterator();
    }

    @Override
    default Object keyOf(Object element) {
        return convert(element);
    }
}
