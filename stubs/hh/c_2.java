/** Stands for kotlinx-coroutines' flow.internal.CombineKt under its short name (a = combineInternal, b = the NULL marker, handed on to kotlinx.coroutines.flow.internal.CombineKt). */
package hh;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class c_2 {
    /** flow.internal's NULL marker (a null value kept in a non-null slot). */
    public static final Object b = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;

    private c_2() {
    }

    /** combineInternal(collector, flows, arrayFactory, transform), argument order as R8 left it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(Object arrayFactory, Object transform, FlowCollector collector, Continuation continuation,
            Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, (Function0) arrayFactory, (Function3) transform, continuation);
    }
}
