package state;

/** kotlinx-coroutines' MutableStateFlow(value) under the startup state's name. */
public final class StateFlows {

    private StateFlows() {
    }

    public static MutableStateHolder create(Object value) {
        return new Holder(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    /** The flow itself, under the name ChatWorkerUtils.dispatchPanelEvent updates a panel state by. */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> of(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        return flow;
    }

    /** A library MutableStateFlow seen as a MutableStateHolder (gh.c1_2.View hands each call on to it). */
    private static final class Holder extends gh.c1_2.View implements MutableStateHolder {
        Holder(kotlinx.coroutines.flow.MutableStateFlow flow) {
            super(flow);
        }
    }
}
