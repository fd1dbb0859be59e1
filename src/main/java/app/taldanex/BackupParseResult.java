package app.taldanex;

/** What reading a backup file gives: the decoded envelope (Decoded) or why it is malformed (Malformed). */
public interface BackupParseResult {
}
