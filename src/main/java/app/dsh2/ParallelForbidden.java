package app.dsh2;

/**
 * The parse outcome "the model made parallel tool calls where the request forbids them"
 * (ModelAdapter.emitPromptedResult reports it as dsh_prompted_tool_parallel_forbidden). It carries
 * nothing; ToolCallStreamParser does not yet know when parallel calls are off, so nothing makes it.
 */
public final class ParallelForbidden implements ActionCallback {
    @Override
    public boolean equals(Object other) {
        return other instanceof ParallelForbidden;
    }

    @Override
    public int hashCode() {
        return ParallelForbidden.class.hashCode();
    }

    @Override
    public String toString() {
        return "ParallelForbidden";
    }
}
