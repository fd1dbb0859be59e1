package app.ui;

/**
 * An agent task's detail list (app.agent.ui2.AgentHomeComponents builds it with kind 18 over workspace
 * state, task detail, actions and the selected pane state) under the name the screen gives it: the same
 * four captures and kind as DispatchingLambda's kind 18 (the conversation / trajectory pane items), so it
 * is that class.
 */
public final class DetailListContent extends DispatchingLambda {
    public DetailListContent(Object workspace, Object detail, Object actions, Object selectedPane, int kind) {
        super(workspace, detail, actions, selectedPane, kind);
    }
}
