/** Stands for kotlinx-coroutines' ReadonlyStateFlow (a = the flow it shows; implements gh.a1_2). */
package gh;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public class m0_2<T> implements a1_2 {
    public final StateFlow a;

    public m0_2(StateFlow flow) {
        this.a = flow;
    }

    @Override public Object getValue() { return a.getValue(); }
    @Override public List getReplayCache() { return a.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation c) { return a.collect(collector, c); }

    @Override
    public String toString() {
        return a.toString();
    }
}
