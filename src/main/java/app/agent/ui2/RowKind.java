package app.agent.ui2;

/**
 * How a timeline row is drawn; tool rows are split further by keyword (search, list, read, write).
 * RunRowKt picks the icon by ordinal: model, edit, search, list, attachment, chart, play, help,
 * info, history, build, settings, description.
 */
public enum RowKind {
    MODEL,
    WRITE,
    SEARCH,
    LIST,
    ARTIFACT,
    BUDGET,
    RUN,
    QUESTION,
    ERROR,
    APPROVAL,
    TOOL,
    OTHER,
    READ
}
