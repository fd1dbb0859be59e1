package dsh.model

private typealias TrialSnapshotNew = TrialSnapshot

/**
 * Kotlin callers build a TrialSnapshot with named arguments, pid and generation defaulting to 0 as the
 * Java class's defaults constructor has them; the trailing parameter keeps positional calls on the
 * constructor.
 */
fun TrialSnapshot(phase: TrialErrorKind?, pid: Long = 0L, generation: Long = 0L, detail: String?, named: Unit = Unit): TrialSnapshot = TrialSnapshotNew(phase, pid, generation, detail)
