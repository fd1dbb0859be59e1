package adb

private typealias CommandResultNew = CommandResult

/** Kotlin callers build a CommandResult with named arguments; the first parameter keeps positional calls on the constructor. */
fun CommandResult(named: Unit = Unit, exitCode: Int, stdout: String?, stderr: String?, reason: AuthState?): CommandResult = CommandResultNew(exitCode, stdout, stderr, reason)
