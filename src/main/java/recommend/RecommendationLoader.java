package recommend;

import app.screen.VirtualScreen;

/**
 * The block MultiTaskLambda kind 15 launches right after it puts the new cards in place and clears
 * its flag: kind 3 brings the cards' list (its VirtualScreen, the list state) back to the first
 * card, so the replaced list is shown from its top. Worked out from that caller alone.
 */
public final class RecommendationLoader extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final VirtualScreen listState;
    public final int kind;

    public RecommendationLoader(VirtualScreen listState, sd.d_2 completion, int kind) {
        super(2, completion);
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 completion) {
        return new RecommendationLoader(this.listState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RecommendationLoader) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.kind != 3) {
            throw new IllegalStateException("RecommendationLoader kind " + this.kind + " has no body");
        }
        this.listState.k(0);
        return nd.a0_2.a;
    }
}
