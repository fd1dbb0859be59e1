package app.recovery;

/**
 * What writing a backup archive came to: ArchiveCreated with the archive and its manifest, or
 * ArchiveRejected with the failure. Worked out from those two implementers.
 */
public sealed interface ArchiveOutcome permits ArchiveCreated, ArchiveRejected {
}
