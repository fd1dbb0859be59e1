package agent.dispatch

private typealias DispatchPassReportNew = DispatchPassReport

/** Kotlin callers build a DispatchPassReport with named arguments; the first parameter keeps positional calls on the constructor. */
fun DispatchPassReport(named: Unit = Unit, examined: Int, dispatched: Int, settled: Int, needsReview: Int, expired: Int, failed: Int, deferred: Int, skipped: Int, handedOff: Int): DispatchPassReport = DispatchPassReportNew(examined, dispatched, settled, needsReview, expired, failed, deferred, skipped, handedOff)
