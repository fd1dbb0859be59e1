package com.ralbetro.mca

/**
 * Where isolated bootstrap loads are recorded (worked out from app.bridge2's recordBootstrapFailure):
 * the record kept for a load key names the host that started it, and a failure is recorded against
 * that host with its source, code and message.
 */
interface BootstrapRepository {
    suspend fun findRecord(key: String): Record?

    suspend fun recordFailure(hostId: String, source: String, code: String, message: String): BootstrapLoadResult

    /** The recorded load for one key and the host that started it. */
    data class Record(val key: String, val host: Host?)

    /** A bootstrap host, by id. */
    data class Host(val id: String)
}

/** The outcome of a bootstrap load as recorded: its key and, when the load left any, its diagnostics. */
data class BootstrapLoadResult(val key: String, val diagnostics: String?)

/** A bootstrap load failure carrying its own error code (a blank code falls back to BOOTSTRAP_LOAD_FAILED). */
class BootstrapException(val code: String?, message: String?) : Exception(message)
