package agent;

/** Whether a model the agent may bind to is loaded in its runtime. */
public enum LoadState {
    UNLOADED,
    LOADED
}
