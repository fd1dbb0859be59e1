package dsh.model

import java.io.File
import kotlinx.coroutines.flow.StateFlow

/**
 * The DSH runtime as the app sees it: its current snapshot and the calls that start, restart,
 * stop and reinstall it. DshClient implements it over the runtime service; callers name some
 * members under a second name, which hands on to the first.
 */
interface ModelStore {
    /** The latest runtime snapshot. */
    val descriptor: StateFlow<RuntimeSnapshot>

    /** Starts the runtime if needed ("ensureStarted") and returns its snapshot. */
    suspend fun readSession(): RuntimeSnapshot

    /** Restarts the runtime with the current gateway endpoint and capabilities. */
    suspend fun loadSession(): RuntimeSnapshot

    /** Stops the runtime; the outcome is read from [descriptor]. */
    suspend fun saveSession()

    /** Installs the bundled payload (null) or the payload under [file], and returns the snapshot. */
    suspend fun importModel(file: File?): RuntimeSnapshot

    /** The runtime's web entry, or null when the service gives none. */
    suspend fun deleteProfile(): WebEntry?

    val state: StateFlow<RuntimeSnapshot> get() = descriptor
    val runtime: StateFlow<RuntimeSnapshot> get() = descriptor

    fun descriptor(): StateFlow<RuntimeSnapshot> = descriptor
    fun state(): StateFlow<RuntimeSnapshot> = descriptor

    /** Starts the runtime, or restarts it when [forceReload] is set. */
    suspend fun start(forceReload: Boolean = false): RuntimeSnapshot =
        if (forceReload) loadSession() else readSession()

    suspend fun restart(): RuntimeSnapshot = loadSession()
    suspend fun stop() = saveSession()
    suspend fun session(): RuntimeSnapshot = importModel(null)
    suspend fun setup(file: File?): RuntimeSnapshot = importModel(file)
    suspend fun importFile(file: File?): RuntimeSnapshot = importModel(file)
    suspend fun fetchEntryToken(): WebEntry? = deleteProfile()
}
