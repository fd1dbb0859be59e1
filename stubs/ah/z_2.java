/** Stands for Kotlin's Sequence as asSequence gives it, under its short name (extends kotlin.sequences.Sequence). */
package ah;

import java.util.Iterator;

public interface z_2<T> extends kotlin.sequences.Sequence<T> {
    /** The sequence under this name: it as is when it already is one, else a view handing on its iterator. */
    static <T> z_2<T> of(final kotlin.sequences.Sequence<T> sequence) {
        if (sequence instanceof z_2) {
            return (z_2<T>) sequence;
        }
        return new z_2<T>() {
            @Override
            public Iterator<T> iterator() {
                return sequence.iterator();
            }
        };
    }
}
