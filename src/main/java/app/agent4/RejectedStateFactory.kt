package app.agent4

private typealias RejectedStateNew = RejectedState

/** Kotlin callers build a RejectedState with named arguments; the first parameter keeps positional calls on the constructor. */
fun RejectedState(named: Unit = Unit, code: String?, safeMessage: String?): RejectedState = RejectedStateNew(code, safeMessage)
