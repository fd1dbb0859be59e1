package app.agent4;

/**
 * The companion of the workflow run port (WorkflowRunPort): the interface reads INSTANCE while it initializes, so this is set up
 * with it; the interface's default methods themselves stand in the interface.
 */
public final class ClosureSpec {
    public static final ClosureSpec INSTANCE = new ClosureSpec();

    private ClosureSpec() {
    }
}
