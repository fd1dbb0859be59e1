package app.recovery

/*
 * app.recovery.MaintenanceController is the DSH home store the callers name HomeStore (its constructor is the
 * one DshMaintenance's PayloadProvider kind 12 calls: dsh dir, the two session-repair probes, the trial host
 * (a StorageBackend), the supported ABIs, the self-check environment, the managed files, and the three providers
 * -- session codec, candidate state (kind 5), payload identity -- and its fields are the ones they read:
 * clock, maintenanceState, sessionStore, gatewayServer, payloadManifest, consoleSettings, themeStore, diagnose(),
 * recoveryRequiredFailure). These are the names its Kotlin callers (PayloadHolder's upgrade actions, ActionRunner's
 * session repairer) give the rest of it.
 */

/** The staged upgrade candidate: the candidate-state provider (PayloadProvider kind 5) read now. */
fun MaintenanceController.stagedState(): CandidateState = secondaryProvider.invoke() as CandidateState

/** The backup archiver the upgrade backs the roots up with (the store's McaServiceHub). */
val MaintenanceController.archiveSource: com.ralbetro.mca.McaServiceHub
    get() = sessionCache

/** The roots a backup covers (home and workspace). */
@Suppress("UNCHECKED_CAST")
fun MaintenanceController.rootDir(): List<BackupSource> = roots() as List<BackupSource>

/** The session codec bridge, when one is available (the session-codec provider read now). */
fun MaintenanceController.sessionCodecProvider(): Any? = codecProvider.invoke()
