package app.agent.ui2;

/**
 * The coroutine the recommended-models section launches after "show all" resets its filters
 * (worked out from app.ui2.ModelSectionAction, "reset the section state and launch the scroll
 * coroutine"): kind 4 brings the list back to its first item.
 */
public final class ShowAllLoader extends ud.i_2 implements app.callbacks.BinaryFunction {
    public final y.p_2 listState;
    public final int kind;

    public ShowAllLoader(y.p_2 listState, sd.d_2 completion, int kind) {
        super(2, completion);
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final sd.d_2 create(Object value, sd.d_2 completion) {
        return new ShowAllLoader(this.listState, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowAllLoader) create(scope, (sd.d_2) completion)).invokeSuspend(nd.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a.a_2.o0(result);
        if (this.kind != 4) {
            throw new IllegalArgumentException("ShowAllLoader: unknown kind " + this.kind);
        }
        // scrollToItem(0): the stand-in's list shows every item, so this only moves its position.
        this.listState.k(0);
        return nd.a0_2.a;
    }
}
