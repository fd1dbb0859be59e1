package state;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx-coroutines' MutableStateFlow(value) under the startup state's name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StateFlows {

    private StateFlows() {
    }

    public static MutableStateHolder create(Object value) {
        MutableStateFlow flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
        return new MutableStateHolder() {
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
        };
    }
}
