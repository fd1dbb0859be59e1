package agent.memory;

/** The state the extraction frame keeps between steps (CallContinuation.state); no caller reads a member of it. */
public interface ExtractionFrameState {
}
