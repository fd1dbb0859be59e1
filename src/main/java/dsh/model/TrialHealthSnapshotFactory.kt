package dsh.model

private typealias TrialHealthSnapshotNew = TrialHealthSnapshot

/**
 * Kotlin callers (dsh.client.DshClient) build a TrialHealthSnapshot with named arguments; the
 * session-store and new-profile flags stay false, as the Java class's four-flag constructor has them.
 */
fun TrialHealthSnapshot(
    hostReady: Boolean,
    homeReadable: Boolean,
    sessionReaderReady: Boolean,
    detail: String?,
    named: Unit = Unit,
): TrialHealthSnapshot = TrialHealthSnapshotNew(hostReady, homeReadable, sessionReaderReady, false, false, detail)
