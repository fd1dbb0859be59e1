/** Stands for kotlinx-coroutines' FlowCollector (extends kotlinx.coroutines.flow.FlowCollector; a(value, continuation) = emit). */
package gh;

public interface i_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {

    Object a(Object value, sd.d_2 continuation);

    @Override
    default Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return a(value, sd.d_2.of(continuation));
    }
}
