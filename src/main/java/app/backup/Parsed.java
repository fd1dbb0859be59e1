package app.backup;

/** A backup file that was read (app.taldanex.Decoded): its document. */
public final class Parsed implements ParseResult {
    public final BackupDocument document;

    public Parsed(BackupDocument document) {
        this.document = document;
    }
}
