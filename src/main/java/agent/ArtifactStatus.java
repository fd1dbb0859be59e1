package agent;

/** Whether an artifact is still being prepared or has been committed. */
public enum ArtifactStatus {
    PREPARING,
    COMMITTED;

    /** All statuses in declaration order, for decoding a stored name. */
    public static final vd.b_2<ArtifactStatus> ENTRIES = new vd.b_2<>(values());
}
