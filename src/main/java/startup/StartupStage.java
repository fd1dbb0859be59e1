package startup;

/** A milestone of a runtime start, in the order a start reaches them. */
public enum StartupStage {
    NODE_PROCESS_ALIVE,
    FIRST_FRAME_RENDERED
}
