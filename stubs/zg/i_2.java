/** Stands for Kotlin's FlatteningSequence (source, transformer, iterator: each element's transform is iterated in turn). */
package zg;

@SuppressWarnings({"unchecked", "rawtypes"})
public class i_2<T> extends h_2<T> {
    public i_2(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transformer, kotlin.jvm.functions.Function1 iterator) {
        super(kotlin.sequences.SequencesKt.flatMapIterable(source, e -> (Iterable) () -> (java.util.Iterator) iterator.invoke(transformer.invoke(e))));
    }

    i_2(kotlin.sequences.Sequence<T> flat) {
        super(flat);
    }
}
