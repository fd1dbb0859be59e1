package app.settings2;

/** The kind of a release-note line as UpdateDialogKt parses the notes: a section heading, a bullet item or plain body text. */
public enum ReleaseNoteKind {
    SECTION,
    BULLET,
    BODY
}
