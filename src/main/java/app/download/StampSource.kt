package app.download

/**
 * Stamps for backup file names (worked out from app.recovery2.PayloadHolder.applyUpgrade, which names
 * each pre-upgrade backup "pre-upgrade-<id>-<stamp>.zip" with [next]): the clock's milliseconds,
 * raised by one where the clock has not moved past the last stamp, so two backups never share a name.
 */
class StampSource(private val clock: () -> Long = System::currentTimeMillis) {
    private var last = 0L

    @Synchronized
    fun next(): Long {
        val now = clock()
        last = if (now > last) now else last + 1
        return last
    }
}
