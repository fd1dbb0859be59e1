package inference;

/**
 * The context one model call runs in, as app.ui.ScreenLambda opcode 2 reads it: its id ("ui-..." for
 * a run the UI started, "ui-<generation>-..." when it carries its generation number) and its parent
 * context (null for a top-level call).
 */
public final class ExecutionContext {
    public final String id;
    public final ExecutionContext parent;

    public ExecutionContext(String id, ExecutionContext parent) {
        ee.l_2.i("id", id);
        this.id = id;
        this.parent = parent;
    }
}
