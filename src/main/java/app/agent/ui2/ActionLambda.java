package app.agent.ui2;

/**
 * Click actions under the name app.chat3.ComposeLambda2 builds them with: ActionDispatcher's
 * (kind, target, arg) form with the same kind numbers. Kind 14 (the web-search trace's rerun:
 * the callback, then the trace, as ActionDispatcher kind 14 reads them; built nowhere else) hands
 * the trace's query to the callback.
 */
public class ActionLambda extends ActionDispatcher {
    public ActionLambda(int kind, Object target, Object arg) {
        super(kind, target, arg);
    }
}
