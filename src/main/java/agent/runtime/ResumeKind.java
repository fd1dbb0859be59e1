package agent.runtime;

/**
 * What a resume waiting for a run's owner carries: an approval decision (with the invocation it
 * decides), a user's answer, or anything else (the same kinds, in the same order, as
 * ParkedWorkKind).
 */
public enum ResumeKind {
    APPROVAL,
    USER,
    OTHER
}
