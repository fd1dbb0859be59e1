/**
 * Stands for Compose foundation's BringIntoViewResponder second launch under the name workflow4.ScopedSuspendBlock
 * (kind 19, AgentSuspendTask kind 15: the request handed on to the parent, parent.bringChildIntoView(coordinates,
 * parent rect)) (stand-in: nothing scrolls, so the block ends at once).
 */
package workflow4;

public final class ScopedSuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object responder;
    public final Object parentRect;
    public final int kind;

    public ScopedSuspendBlock(Object responder, Object parentRect, Object completion, int kind) {
        this.responder = responder;
        this.parentRect = parentRect;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
