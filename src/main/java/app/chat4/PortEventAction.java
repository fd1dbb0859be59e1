/*
 * Turns a Long event value into a reducer action for an agent runtime port. Kind 0 resets the
 * port's token buffer with the value and dispatches an AssistantReplyFixer in mode 1. Every other
 * kind dispatches one in mode 0, but only when the value is null or the port's service hub reports
 * it current. Both paths stamp the fixer with the current wall-clock time and return Unit.
 */
package app.chat4;

import app.agent.admin.AgentRuntimeHolder;
import kotlin.Unit;
import app.callbacks.UnaryFunction;

import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.AssistantReplyFixer;
import com.ralbetro.mca.ReducerStore;
import com.ralbetro.mca.TokenBuffer;

import intrinsics.Intrinsics;

public final class PortEventAction implements UnaryFunction {
    public final int kind;
    public final AgentRuntimeHolder target;

    public PortEventAction(AgentRuntimeHolder port, int kind) {
        this.kind = kind;
        this.target = port;
    }

    @Override
    public final Object invoke(Object obj) {


        // A non-null value that isVersionCurrent rejects dispatches nothing and still returns
        // Unit.
        if (this.kind != 0) {
            Long l2 = (Long) obj;
            AgentRuntimeHolder port = this.target;
            Intrinsics.checkNotNullParameter("port", port);
            if (l2 == null || ((McaServiceHub) port.secondary).isVersionCurrent(l2)) {
                ReducerStore reducerStore = (ReducerStore) port.primary;
                AssistantReplyFixer assistantReplyFixer = new AssistantReplyFixer(
                        l2, port,
                        System.currentTimeMillis(),
                        0);
                reducerStore.dispatch(de.Adapt.unary(assistantReplyFixer));
            }
            return Unit.INSTANCE;
        } else {
            Long l = (Long) obj;
            AgentRuntimeHolder port2 = this.target;
            Intrinsics.checkNotNullParameter("port", port2);
            ((TokenBuffer) port2.quaternary).reset(l);
            ReducerStore reducerStore2 = (ReducerStore) port2.primary;
            AssistantReplyFixer assistantReplyFixer2 = new AssistantReplyFixer(
                    l,
                    port2,
                    System.currentTimeMillis(),
                    1);
            reducerStore2.dispatch(de.Adapt.unary(assistantReplyFixer2));
            return Unit.INSTANCE;
        }

    }
}
