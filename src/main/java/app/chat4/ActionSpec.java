package app.chat4;

/**
 * The two actions CallbackDispatcher kind 3 chooses between by request path (which nothing builds):
 * terminalAction for a path under "/terminal/", defaultAction for any other.
 */
public final class ActionSpec {
    public final Object terminalAction;
    public final Object defaultAction;

    public ActionSpec(Object terminalAction, Object defaultAction) {
        this.terminalAction = terminalAction;
        this.defaultAction = defaultAction;
    }
}
