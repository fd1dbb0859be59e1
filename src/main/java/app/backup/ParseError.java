package app.backup;

/** A backup file that could not be read (app.taldanex.Malformed): its reason, as the message the restore action shows. */
public final class ParseError implements ParseResult {
    public final app.taldanex.Malformed malformed;
    public final String message;

    public ParseError(app.taldanex.Malformed malformed) {
        this.malformed = malformed;
        this.message = malformed.reason;
    }
}
