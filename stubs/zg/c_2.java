/** Stands for Kotlin's GeneratorSequence, what Regex.findAll gives (hands on to a kotlin.sequences.Sequence). */
package zg;

import java.util.Iterator;

public class c_2<T> implements kotlin.sequences.Sequence<T> {
    private final kotlin.sequences.Sequence<T> sequence;

    public c_2(kotlin.sequences.Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
