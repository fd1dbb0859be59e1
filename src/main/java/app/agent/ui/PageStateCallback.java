package app.agent.ui;

/**
 * The page's two-argument callback com.ralbetro.mca.AgentScreenContent's second body remembers (captures: the close
 * action and four MutableStates). Worked out from its sibling, the one-argument page action beside it
 * (app.ui.PageStateAction = DispatchingLambda kind 21, the same captures but the second state): that one clears the
 * first state, writes the owned input and mask URIs into the third and fourth, then runs the close action. This one
 * takes the two values as its arguments, and also clears the second state, the one its sibling does not hold.
 */
public final class PageStateCallback implements app.callbacks.BinaryFunction {
    public final de.a_2 closePage;
    public final androidx.compose.runtime.e1_2 firstState;
    public final androidx.compose.runtime.e1_2 secondState;
    public final androidx.compose.runtime.e1_2 thirdState;
    public final androidx.compose.runtime.e1_2 fourthState;

    public PageStateCallback(de.a_2 closePage, androidx.compose.runtime.e1_2 firstState,
            androidx.compose.runtime.e1_2 secondState, androidx.compose.runtime.e1_2 thirdState,
            androidx.compose.runtime.e1_2 fourthState) {
        this.closePage = closePage;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        this.firstState.setValue(null);
        this.secondState.setValue(null);
        this.thirdState.setValue(first);
        this.fourthState.setValue(second);
        this.closePage.b();
        return nd.a0_2.a;
    }
}
