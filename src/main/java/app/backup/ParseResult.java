package app.backup;

/** What reading a backup file gives, under the names the restore action (ChatTaskCoroutine) reads: Parsed or ParseError. */
public interface ParseResult {
}
