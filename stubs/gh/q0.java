/** Stands for kotlinx-coroutines' FlowKt.collect under the short name gh.q0 (k = flow.collect(collector); hands on to kotlinx.coroutines.flow). */
package gh;

public final class q0 {
    private q0() {
    }

    /** collect(flow, collector). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object k(Object flow, Object collector, kotlin.coroutines.Continuation continuation) {
        return ((kotlinx.coroutines.flow.Flow) flow).collect((kotlinx.coroutines.flow.FlowCollector) collector, continuation);
    }
}
