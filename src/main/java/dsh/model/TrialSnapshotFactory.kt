package dsh.model

private typealias TrialSnapshotNew = TrialSnapshot

/** Kotlin callers build a TrialSnapshot with named arguments; the first parameter keeps positional calls on the constructor. */
fun TrialSnapshot(named: Unit = Unit, phase: TrialErrorKind?, pid: Long, generation: Long, detail: String?): TrialSnapshot = TrialSnapshotNew(phase, pid, generation, detail)
