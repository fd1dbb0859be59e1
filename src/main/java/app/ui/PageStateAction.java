package app.ui;

/**
 * DispatchingLambda under the name com.ralbetro.mca.AgentScreenContent builds its page action by: the same
 * kind (21) with the same captures (a no-argument action and three MutableStates; DispatchingLambda's kind 21
 * is built nowhere else), a one-argument function.
 */
public final class PageStateAction extends DispatchingLambda {
    public PageStateAction(Object action, Object firstState, Object secondState, Object thirdState, int caseIndex) {
        super(action, firstState, secondState, thirdState, caseIndex);
    }
}
