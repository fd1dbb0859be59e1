package agent.runtime;

/**
 * The tool-package side of a run step as the runtime's frames hold it: the package store, the
 * event sink and its source tag, and the run state the step updates. Its suspending step resumes
 * in the frame it saved.
 */
public final class PackageRequest {
    public final StepStore store;
    public final StepEventSink sink;
    public final String sourceTag;
    public final Object eventSink;
    public final Object state;
    public final RunClock clock;
    public final mcp.McpJsonCodec codec;

    public PackageRequest(StepStore store, StepEventSink sink, String sourceTag, Object eventSink, Object state, RunClock clock, mcp.McpJsonCodec codec) {
        this.store = store;
        this.sink = sink;
        this.sourceTag = sourceTag;
        this.eventSink = eventSink;
        this.state = state;
        this.clock = clock;
        this.codec = codec;
    }

    /** Re-entry point of the step's saved frame; no first call of it exists in this code. */
    public Object runStep(Object run, Object task, Object plan, Object budget, Object frame) {
        throw new IllegalStateException("runStep was resumed without having been started");
    }
}
