/** Stands for kotlinx-coroutines' Flow (extends kotlinx.coroutines.flow.Flow). */
package app.sync;

/**
 * kotlinx-coroutines' Flow as the app's flows implement it: they override
 * collect(EventEmitter, continuation) or c(FlowCollector, sd.Continuation); the library's collect
 * hands on to them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public interface Flow extends kotlinx.coroutines.flow.Flow {

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return collect(EventEmitter.of(collector), continuation);
    }

    default Object collect(EventEmitter collector, kotlin.coroutines.Continuation continuation) {
        return c(FlowCollector.of(collector), sd.Continuation.of(continuation));
    }

    default Object c(FlowCollector collector, sd.Continuation continuation) {
        return collect((EventEmitter) collector, (kotlin.coroutines.Continuation) continuation);
    }
}
