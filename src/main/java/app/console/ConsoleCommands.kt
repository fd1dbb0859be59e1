package app.console

/** The console command that does nothing (answered with success). */
object NoopCommand : Command

/** The console command that asks for screen-capture consent. */
object RequestScreenCaptureCommand : Command

/** The console command that restarts the runtime. */
object RestartRuntimeCommand : Command

/** The console command that takes the maintenance write barrier. */
object AcquireMaintenanceCommand : Command

/** The console command that releases the maintenance write barrier. */
object ReleaseMaintenanceCommand : Command

/** The console command that exports diagnostics. */
object DiagnosticsExportCommand : Command
