package app.settings2

/**
 * Reports busy through setBusy while block runs and not busy once it ends, whatever the outcome,
 * and gives back the block's result. Worked out from loadRemoteValue, whose setter (ValueSetter
 * 8..10) writes a Boolean into the screen's busy state around a status fetch.
 */
suspend fun <T> runWhileBusy(setBusy: (Boolean) -> Any?, block: suspend () -> T): T {
    setBusy(true)
    try {
        return block()
    } finally {
        setBusy(false)
    }
}
