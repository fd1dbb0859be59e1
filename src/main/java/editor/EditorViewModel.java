package editor;

import app.sync.StateFlowImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The memory screen's holder as app.agent4.ErrorNotifier's references (ids 8 to 11) see it: app.memory.MemoryStore is
 * one. state is its state flow seen as app.sync.StateFlowImpl (the same flow; the holder binds it once it is made).
 */
public abstract class EditorViewModel {
    public StateFlowImpl state;

    /** Binds state to the holder's own flow (a view handing every call on to it). */
    protected final void bindState(MutableStateFlow flow) {
        this.state = gh.c1_2.of(flow);
    }
}
