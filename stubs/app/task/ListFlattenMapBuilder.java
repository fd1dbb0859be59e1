/** Stands for Kotlin's sequence operations R8 merged under the name app.task.ListFlattenMapBuilder (kind, source, function): kind 0 = DistinctSequence, distinctBy(selector) (hands on to kotlin.sequences.SequencesKt.distinctBy). */
package app.task;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ListFlattenMapBuilder implements Sequence {
    private final Sequence result;

    public ListFlattenMapBuilder(int kind, Sequence source, Function1 function) {
        if (kind != 0) {
            throw new IllegalArgumentException("unknown sequence kind " + kind);
        }
        this.result = SequencesKt.distinctBy(source, function);
    }

    @Override
    public Iterator iterator() {
        return this.result.iterator();
    }
}
