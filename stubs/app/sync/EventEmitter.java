/** Stands for kotlinx-coroutines' FlowCollector (extends gh.i_2). */
package app.sync;

/**
 * kotlinx-coroutines' FlowCollector as the app's flows take it: implementers override
 * emit(value, continuation) (the library's) or a(value, continuation) (gh.i_2's name).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface EventEmitter extends gh.i_2 {

    @Override
    default Object a(Object value, sd.d_2 continuation) {
        return emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    /** A library collector seen as an EventEmitter. */
    static EventEmitter of(kotlinx.coroutines.flow.FlowCollector collector) {
        if (collector instanceof EventEmitter) return (EventEmitter) collector;
        return new EventEmitter() {
            @Override
            public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
                return collector.emit(value, continuation);
            }
        };
    }
}
