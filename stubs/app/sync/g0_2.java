/** Stands for kotlinx-coroutines' inner block of combine(flow, flow2, transform) (flow.FlowKt__ZipKt): on each array of latest values it emits transform(values[0], values[1]) (stand-in state machine; transform and emit are the library's suspend calls). */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g0_2 implements Function3<Object, Object, Object, Object> {
    public final Function3 transform;

    /** The completion argument is the lambda's creation-time continuation; the block keeps none. */
    public g0_2(Function3 transform, Continuation completion) {
        this.transform = transform;
    }

    /** invoke(collector, values, continuation): the block as combineInternal calls it. */
    @Override
    public Object invoke(Object collector, Object values, Object continuation) {
        Frame frame = new Frame(this, (FlowCollector) collector, (Continuation) continuation);
        Object[] latest = (Object[]) values;
        return frame.step(transform.invoke(latest[0], latest[1], frame));
    }

    static final class Frame extends ud.c_2 {
        final g0_2 owner;
        final FlowCollector collector;
        int label;

        Frame(g0_2 owner, FlowCollector collector, Continuation completion) {
            super(completion);
            this.owner = owner;
            this.collector = collector;
        }

        /** Label 0: value is transform's result, emitted next; label 1: value is emit's result. */
        Object step(Object value) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (value == suspended) {
                return value;
            }
            Throwable failure = nd.m_2.exceptionOf(value);
            if (failure != null) {
                throw Frame.<RuntimeException>sneaky(failure);
            }
            if (label == 0) {
                label = 1;
                Object emitted = collector.emit(value, this);
                if (emitted == suspended) {
                    return emitted;
                }
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invokeSuspend(Object result) {
            return step(result);
        }

        private static <T extends Throwable> T sneaky(Throwable failure) throws T {
            throw (T) failure;
        }
    }
}
