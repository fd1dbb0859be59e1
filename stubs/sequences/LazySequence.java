/** Stands for Kotlin's sequence { } builder result under the name sequences.LazySequence: a Sequence over the lines its block yields, made again on each iteration. */
package sequences;

import java.util.Iterator;

public class LazySequence implements kotlin.sequences.Sequence<Object> {
    private final Iterable<?> block;

    public LazySequence(Iterable<?> block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return (Iterator<Object>) block.iterator();
    }
}
