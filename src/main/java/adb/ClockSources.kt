package adb

/** The clocks OutboxStore's kinds are built with: SYSTEM gives the wall-clock time in milliseconds. */
object ClockSources {
    @JvmField
    val SYSTEM: () -> Any? = WallClockFunction.INSTANCE
}
