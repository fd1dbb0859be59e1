package app.console

import access.capability.MaintenanceAdmissionSnapshot

private typealias ConsoleMaintenanceProjectionNew = ConsoleMaintenanceProjection

/** Kotlin callers build a ConsoleMaintenanceProjection with named arguments; the first parameter keeps positional calls on the constructor. */
fun ConsoleMaintenanceProjection(named: Unit = Unit, admission: MaintenanceAdmissionSnapshot?): ConsoleMaintenanceProjection = ConsoleMaintenanceProjectionNew(admission)
