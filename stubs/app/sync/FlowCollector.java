/** Stands for kotlinx-coroutines' FlowCollector with sd.Continuation (extends app.sync.EventEmitter). */
package app.sync;

/**
 * kotlinx-coroutines' FlowCollector under the app's second name, whose implementers take the
 * continuation as sd.Continuation: they override emit(value, sd.Continuation) or a(value, sd.Continuation).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface FlowCollector extends EventEmitter {

    @Override
    default Object a(Object value, sd.d_2 continuation) {
        return a(value, sd.Continuation.of(continuation));
    }

    default Object a(Object value, sd.Continuation continuation) {
        return emit(value, continuation);
    }

    default Object emit(Object value, sd.Continuation continuation) {
        return a(value, continuation);
    }

    @Override
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return a(value, sd.Continuation.of(continuation));
    }

    /** Any collector seen as a FlowCollector. */
    static FlowCollector of(kotlinx.coroutines.flow.FlowCollector collector) {
        if (collector instanceof FlowCollector) return (FlowCollector) collector;
        return new FlowCollector() {
            @Override
            public Object emit(Object value, sd.Continuation continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
