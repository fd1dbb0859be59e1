package app.taldanex;

/** A backup file read result under the name Decoded and Malformed implement. */
public interface BackupReadResult extends BackupParseResult {
}
