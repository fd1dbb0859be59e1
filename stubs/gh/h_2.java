/** Stands for kotlinx-coroutines' Flow under the short name gh.h_2 (extends kotlinx.coroutines.flow.Flow; c = collect with the continuation as sd.d_2, as app.bridge2.ContinuationTask's text-collecting variant calls it). */
package gh;

public interface h_2<T> extends kotlinx.coroutines.flow.Flow<T> {

    /** collect(collector). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    default Object c(kotlinx.coroutines.flow.FlowCollector collector, sd.d_2 continuation) {
        return collect(collector, continuation);
    }
}
