package app.inference

import app.runtime.RuntimeSupervisor
import com.ralbetro.mca.EngineWrapper

private typealias RequestStateTrackerNew = RequestStateTracker

/** Kotlin callers build a RequestStateTracker with named arguments; the first parameter keeps positional calls on the constructor. */
fun RequestStateTracker(named: Unit = Unit, engine: RuntimeSupervisor?, listener: EngineWrapper?): RequestStateTracker = RequestStateTrackerNew(engine, listener)
