package app.recovery;

/**
 * A checked backup archive: ValidArchive, or Invalid with the reason.
 */
public interface BackupArchiveResult {
}
