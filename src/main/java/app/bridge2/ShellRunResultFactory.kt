package app.bridge2

private typealias ShellRunResultNew = ShellRunResult

/** Kotlin callers build a ShellRunResult with named arguments; the first parameter keeps positional calls on the constructor. */
fun ShellRunResult(named: Unit = Unit, exitCode: Int, stdout: String?, stderr: String?, stdoutTruncated: Boolean, stderrTruncated: Boolean, actionFailure: ActionFailure?, defaultsMask: Int): ShellRunResult = ShellRunResultNew(exitCode, stdout, stderr, stdoutTruncated, stderrTruncated, actionFailure, defaultsMask)
