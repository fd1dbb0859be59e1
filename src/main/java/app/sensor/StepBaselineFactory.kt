package app.sensor

private typealias StepBaselineNew = StepBaseline

/** Kotlin callers build a StepBaseline with named arguments; the first parameter keeps positional calls on the constructor. */
fun StepBaseline(named: Unit = Unit, counter: Int, epochDay: Long): StepBaseline = StepBaselineNew(counter, epochDay)
