package app.agent4;

import androidx.lifecycle.SavedStateHandle;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One SavedStateHandle key as the app's state holder: the value is the key's flow
 * (SavedStateHandle.getStateFlow), and a write sets the key, so the flow and the saved state move
 * together. AgentWorkspaceViewModel2 shows its drafts and network switch to the Java actions this
 * way (app.sync.ReadonlyStateFlow over it: AgentActionAdapter reads flow.getValue()).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SavedKeyHolder implements gh.c1_2 {
    private final SavedStateHandle handle;
    private final String key;
    private final StateFlow flow;
    private final MutableStateFlow subscriptions = StateFlowKt.MutableStateFlow(0);

    public SavedKeyHolder(SavedStateHandle handle, String key, StateFlow flow) {
        this.handle = handle;
        this.key = key;
        this.flow = flow;
    }

    @Override public Object getValue() { return flow.getValue(); }
    @Override public void setValue(Object value) { handle.set(key, value); }

    @Override
    public synchronized boolean compareAndSet(Object expect, Object update) {
        if (!java.util.Objects.equals(flow.getValue(), expect)) {
            return false;
        }
        handle.set(key, update);
        return true;
    }

    @Override public StateFlow getSubscriptionCount() { return subscriptions; }
    @Override public void resetReplayCache() { throw new UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported"); }
    @Override public boolean tryEmit(Object value) { setValue(value); return true; }
    @Override public Object emit(Object value, Continuation c) { setValue(value); return kotlin.Unit.INSTANCE; }
    @Override public List getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation c) { return flow.collect(collector, c); }
    @Override public String toString() { return "SavedKeyHolder(" + key + ")"; }
}
