package app.inference;

/** What wrote a context summary: the rule-based summariser, the local model or a cloud model. */
public enum SummarySource {
    DETERMINISTIC,
    LOCAL_MODEL,
    CLOUD_MODEL
}
