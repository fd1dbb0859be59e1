/** Stands for kotlinx-coroutines' StateFlowKt / FlowKt (c = MutableStateFlow(initial); p = stateIn(flow, scope, started, initial); j = distinctUntilChanged(flow); m = first(flow); hands on to kotlinx.coroutines.flow). */
package gh;

public class r0_2 {
    protected r0_2() {
    }

    /** MutableStateFlow(initial). */
    public static c1_2 c(Object initial) {
        return c1_2.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial));
    }

    /** stateIn(flow, scope, started, initialValue): a read-only state flow of the flow's latest value. */
    public static m0_2 p(Object flow, Object scope, Object started, Object initial) {
        return new m0_2(kotlinx.coroutines.flow.FlowKt.stateIn((kotlinx.coroutines.flow.Flow) flow,
                (kotlinx.coroutines.CoroutineScope) scope, (kotlinx.coroutines.flow.SharingStarted) started, initial));
    }

    /** distinctUntilChanged(flow): the flow without repeats of an equal value in a row. */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.Flow<Object> j(Object flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged((kotlinx.coroutines.flow.Flow<Object>) flow);
    }

    /** first(flow): the flow's first value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object m(Object flow, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first((kotlinx.coroutines.flow.Flow) flow, continuation);
    }

    /** first(flow, predicate): the first value the suspend predicate accepts. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object l(Object flow, Object predicate, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.first((kotlinx.coroutines.flow.Flow) flow, (kotlin.jvm.functions.Function2) predicate, continuation);
    }
}
