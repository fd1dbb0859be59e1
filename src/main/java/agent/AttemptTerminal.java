package agent;

/**
 * How a model attempt ended, stored by name in agent_model_attempts.terminal. An attempt still
 * running has no finish time yet; UNVERIFIED is an attempt whose end the engine could not confirm
 * (the MODEL_TERMINAL_UNVERIFIED failure).
 */
public enum AttemptTerminal {
    RUNNING,
    COMPLETED,
    FAILED,
    CANCELLED,
    UNVERIFIED
}
