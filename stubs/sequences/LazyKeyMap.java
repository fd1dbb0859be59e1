/** Stands for Kotlin's TransformingSequence over a list, as mapLazily gives it, under the name sequences.LazyKeyMap (extends zg.s_2; source = the list, mapper = the mapping). */
package sequences;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LazyKeyMap<T> extends zg.s_2<T> implements Sequence<T> {
    public final Iterable source;
    public final app.callbacks.UnaryFunction mapper;

    public LazyKeyMap(Iterable source, kotlin.jvm.functions.Function1 transform) {
        super(kotlin.collections.CollectionsKt.asSequence(source), transform);
        this.source = source;
        this.mapper = transform instanceof app.callbacks.UnaryFunction
                ? (app.callbacks.UnaryFunction) transform
                : app.callbacks.UnaryFunction.of(transform::invoke);
    }
}
