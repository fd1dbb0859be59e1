package app.trial;

/**
 * What a scan for a trial session's processes found: all stopped, some survived, or not
 * verified.
 */
public sealed interface ScanResult permits StoppedProcesses, SurvivedProcesses, UnverifiedOutcome {
}
