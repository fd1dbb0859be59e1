package agent.workflow;

/** Where a decoded transcript record came from: written as version 2, or upcast from a version 1 record. */
public enum CommitCommitted {
    V2,
    V1_UPCAST
}
