/** Stands for kotlinx-coroutines' MutableStateFlow (extends kotlinx.coroutines.flow.MutableStateFlow, gh.a1_2 and app.sync.StateFlowImpl (a ChatStateHolder), raw; i = compareAndSet, j = setValue, k = updateState); of(flow) sees a library one under this name. */
package gh;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface c1_2 extends MutableStateFlow, a1_2, app.sync.StateFlowImpl {

    /** compareAndSet(expect, update). */
    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    /** setValue(value). */
    default void j(Object value) {
        setValue(value);
    }

    /** updateState(expected, update): a null expected value sets unconditionally (callers pass null). */
    default boolean k(Object expect, Object update) {
        return updateState(expect, update);
    }

    static c1_2 of(MutableStateFlow flow) {
        if (flow instanceof c1_2) return (c1_2) flow;
        return new View(flow);
    }

    /** A library MutableStateFlow seen under this name, every call handed on to it. */
    class View implements c1_2 {
        private final MutableStateFlow flow;

        public View(MutableStateFlow flow) {
            this.flow = flow;
        }

        @Override public Object getValue() { return flow.getValue(); }
        @Override public void setValue(Object value) { flow.setValue(value); }
        @Override public boolean compareAndSet(Object expect, Object update) { return flow.compareAndSet(expect, update); }
        @Override public StateFlow getSubscriptionCount() { return flow.getSubscriptionCount(); }
        @Override public void resetReplayCache() { flow.resetReplayCache(); }
        @Override public boolean tryEmit(Object value) { return flow.tryEmit(value); }
        @Override public Object emit(Object value, Continuation c) { return flow.emit(value, c); }
        @Override public List getReplayCache() { return flow.getReplayCache(); }
        @Override public Object collect(FlowCollector collector, Continuation c) { return flow.collect(collector, c); }
        @Override public String toString() { return flow.toString(); }
    }
}
