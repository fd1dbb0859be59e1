/** Stands for Kotlin's FilteringSequence under the name app.task.FilterSequence (hands on to kotlin.sequences.SequencesKt.filter). */
package app.task;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilterSequence implements Sequence {
    private final Sequence filtered;

    public FilterSequence(Sequence source, Function1 predicate) {
        this.filtered = SequencesKt.filter(source, predicate);
    }

    @Override
    public Iterator iterator() {
        return this.filtered.iterator();
    }
}
