package state;

/** kotlinx-coroutines' MutableStateFlow(value) under the startup state's name. */
public final class StateFlows {

    private StateFlows() {
    }

    public static MutableStateHolder create(Object value) {
        return new Holder(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    /** A library MutableStateFlow seen as a MutableStateHolder (gh.c1_2.View hands each call on to it). */
    private static final class Holder extends gh.c1_2.View implements MutableStateHolder {
        Holder(kotlinx.coroutines.flow.MutableStateFlow flow) {
            super(flow);
        }
    }
}
