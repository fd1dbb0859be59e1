package textmenu;

/**
 * app.agent.ui.ActionRunner (small actions on a target, chosen by kind) under the name
 * LambdaDispatcher's text context menu builds a text-classification item's click by: kind 1 sends
 * the RemoteAction's PendingIntent, as ActionRunner's kind 1 does.
 */
public final class RemoteActionRunner extends app.agent.ui.ActionRunner {
    public RemoteActionRunner(Object target, int kind) {
        super(target, kind);
    }
}
