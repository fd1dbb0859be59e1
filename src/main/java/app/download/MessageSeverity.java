package app.download;

/** The tone of a console row or install line: plain, good news, or a problem. */
public enum MessageSeverity {
    NEUTRAL,
    POSITIVE,
    NEGATIVE
}
