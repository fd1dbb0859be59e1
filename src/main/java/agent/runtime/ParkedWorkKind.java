package agent.runtime;

/**
 * What a parked run waits for. ParkToken checks its ids by ordinal, so the order is fixed:
 * an approval (approval and invocation ids), a user's answer (a question id), anything else.
 */
public enum ParkedWorkKind {
    APPROVAL,
    USER,
    OTHER
}
