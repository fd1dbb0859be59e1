/**
 * Stands for an R8-merged flow collector under the short name c0.e1_2 (stand-in; merged by kind): kind 7 hands each
 * value on to the captured collector and marks the captured flag. Other kinds' own code is not in the first commit;
 * they take the values and do nothing with them.
 */
package c0;

public class e1_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public e1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        if (this.kind == 7 && this.second instanceof kotlinx.coroutines.flow.FlowCollector) {
            if (this.first instanceof kotlin.jvm.internal.Ref.BooleanRef) {
                ((kotlin.jvm.internal.Ref.BooleanRef) this.first).element = true;
            }
            return ((kotlinx.coroutines.flow.FlowCollector<Object>) this.second).emit(value, continuation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
