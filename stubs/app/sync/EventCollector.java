/** Stands for kotlinx-coroutines' Flow whose collect takes sd.d_2 (extends app.sync.Flow). */
package app.sync;

/**
 * A flow whose collect takes the continuation as sd.d_2 (kotlinx-coroutines' Flow.collect).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface EventCollector extends Flow {

    Object collect(EventEmitter collector, sd.d_2 continuation);

    @Override
    default Object collect(EventEmitter collector, kotlin.coroutines.Continuation continuation) {
        return collect(collector, sd.d_2.of(continuation));
    }
}
