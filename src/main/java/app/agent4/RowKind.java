package app.agent4;

/**
 * What a timeline row records. RunRowKt classifies rows by ordinal (0 MODEL to 8 OTHER), so the
 * order must not change.
 */
public enum RowKind {
    MODEL,
    TOOL,
    APPROVAL,
    QUESTION,
    ARTIFACT,
    BUDGET,
    RUN,
    ERROR,
    OTHER
}
