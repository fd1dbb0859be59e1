package agent.runtime;

/**
 * What a run that is still parked waits for, as StillParkedState reports it: an approval, a
 * user's answer, or anything else (the same kinds, in the same order, as ParkedWorkKind).
 */
public enum AgentLoopKind {
    APPROVAL,
    USER,
    OTHER
}
