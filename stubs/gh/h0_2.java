/**
 * Stands for kotlinx-coroutines' combine(vararg flows) { values -> transform(values) } under its short name:
 * a flow of the transform's result over the latest value of each flow (2 to 5 flows; hands on to
 * kotlinx.coroutines.flow.FlowKt.combine).
 */
package gh;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h0_2 implements Flow {
    public final Flow[] a;
    /** A suspend function of the values array: invoke(Object[] values, Continuation). */
    public final Object b;

    public h0_2(Flow[] flows, Object transform) {
        this.a = flows;
        this.b = transform;
    }

    /** The transform through dh.c0_2.block: a Java suspend lambda casts the continuation to the stand-in's types. */
    private Object apply(Object[] values, Continuation continuation) {
        return dh.c0_2.block(this.b).invoke(values, continuation);
    }

    private Flow combined() {
        Flow[] f = this.a;
        switch (f.length) {
            case 1:
                return FlowKt.combine(f[0], FlowKt.flowOf(kotlin.Unit.INSTANCE),
                        (kotlin.jvm.functions.Function3) (x, unused, c) -> apply(new Object[] {x}, (Continuation) c));
            case 2:
                return FlowKt.combine(f[0], f[1],
                        (kotlin.jvm.functions.Function3) (x, y, c) -> apply(new Object[] {x, y}, (Continuation) c));
            case 3:
                return FlowKt.combine(f[0], f[1], f[2],
                        (kotlin.jvm.functions.Function4) (x, y, z, c) -> apply(new Object[] {x, y, z}, (Continuation) c));
            case 4:
                return FlowKt.combine(f[0], f[1], f[2], f[3],
                        (kotlin.jvm.functions.Function5) (x, y, z, w, c) -> apply(new Object[] {x, y, z, w}, (Continuation) c));
            case 5:
                return FlowKt.combine(f[0], f[1], f[2], f[3], f[4],
                        (kotlin.jvm.functions.Function6) (x, y, z, w, v, c) -> apply(new Object[] {x, y, z, w, v}, (Continuation) c));
            default:
                throw new IllegalArgumentException("combine of " + f.length + " flows");
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return combined().collect(collector, continuation);
    }
}
