package agent.memory;

/** The result type UpdatedRevision is a case of (its other cases are not in this code). */
public interface ApprovalState {
}
