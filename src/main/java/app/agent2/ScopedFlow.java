/*
 * A Flow whose collect call depends on which constructor built it. Variant 0 collects a
 * ConnectionMappingFlow through an ImportCoroutine that carries the collector, the AgentQueries
 * and a string. Variant 1 combines two flows with a Function3 transform, using hh.c_2.a with the
 * i0_2 factory and a g0_2 block. In both cases a suspension is passed on and any other result
 * becomes Unit.
 */
package app.agent2;

import app.work.AgentQueries;
import app.callbacks.Function3;
import app.db.sqlite.ConnectionMappingFlow;
import app.sync.Flow;
import app.sync.FlowCollector;
import app.sync.g0_2;
import app.sync.i0_2;
import java.io.Serializable;
import kotlin.Unit;
import sd.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ud.SuspendLambda;

public final class ScopedFlow implements Flow {
    public final int variant;
    public final Flow flow;
    public final Object other;
    public final Serializable extra;

    public ScopedFlow(Flow flow, Flow otherFlow, Function3 transform) {
        this.variant = 1;
        this.flow = flow;
        this.other = otherFlow;
        // The transform is cast to SuspendLambda, so a Function3 that is not a SuspendLambda fails
        // here with ClassCastException.
        this.extra = (SuspendLambda) transform;
    }

    @Override
    public final Object c(FlowCollector collector, Continuation continuation) {
        // Each constructor fixes variant, and the casts below depend on it: in variant 0, other
        // must be an AgentQueries and extra a String; in variant 1, other must be a Flow and extra
        // the transform.
        switch (this.variant) {
            case 0:
                Object result = ((ConnectionMappingFlow) this.flow).c(new ImportCoroutine(collector, (AgentQueries) this.other, (String) this.extra, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                // Combines both flows with the stored transform.
                Flow[] flows = {this.flow, (Flow) this.other};
                g0_2 combineBlock = new g0_2((Function3) ((SuspendLambda) this.extra), null);
                i0_2 arrayFactory = i0_2.a;
                Object combined = hh.c_2.a(arrayFactory, combineBlock, collector, continuation, flows);
                return combined == CoroutineSingletons.COROUTINE_SUSPENDED ? combined : Unit.INSTANCE;
        }
    }

    public ScopedFlow(ConnectionMappingFlow connectionMappingFlow, AgentQueries agentQueries, String value) {
        this.variant = 0;
        this.flow = connectionMappingFlow;
        this.other = agentQueries;
        this.extra = value;
    }
}
