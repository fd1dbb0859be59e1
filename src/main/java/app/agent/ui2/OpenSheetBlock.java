package app.agent.ui2;

import app.callbacks.BinaryFunction;
import app.results.ResultUtils;
import kotlin.Unit;
import panel.PanelState;
import sd.Continuation;
import ud.SuspendLambda;

/**
 * The scroll jobs SheetOpener launches over the agent detail list (worked out from SheetOpener and
 * AgentHomeComponents' scroll button, which shows while the list can scroll forward). Kind 0 (the
 * scroll button) and kind 1 (the list can scroll forward) move the list to its last item; kind 2
 * (the list can scroll backward) moves it back to its first item.
 */
public final class OpenSheetBlock extends SuspendLambda implements BinaryFunction {
    public final int kind;
    public final PanelState state;

    public OpenSheetBlock(PanelState state, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OpenSheetBlock(this.state, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OpenSheetBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        ResultUtils.throwOnFailure(outcome);
        y.p_2 list = (y.p_2) this.state;
        if (this.kind == 2) {
            list.k(0);
        } else {
            // The last item's index; an empty list stays at 0.
            list.k(Math.max(0, list.h().n - 1));
        }
        return Unit.INSTANCE;
    }
}
