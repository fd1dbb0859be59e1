package com.ralbetro.mca

import android.os.DeadObjectException
import android.os.RemoteException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/*
 * The local image worker's command channel as app.bridge2's sendImageWorkerCommand (SuspendTask.kt) uses
 * it: a host holds the active request under its lock and the worker endpoints that are connected; a
 * command waits for a usable endpoint, is sent unless the request went stale meanwhile, and the request's
 * result completes (or fails through toClientError). Worked out from that body alone: the tree's own SDXL
 * worker IPC (SdxlWorkerClient) is another design, so these are the plainest types the names imply.
 */

/** One connection to a worker process. */
data class ImageWorkerConnection(val id: Long) {
    /** The runtime the worker runs (ImageSupport.workerStatusJson reports its id); set when the connection is made. */
    lateinit var backend: app.inference.BackendKind

    /** The worker's stage journal store; set when the worker keeps one. */
    lateinit var journalStore: WorkerStageJournalStore

    /** The last failure of the connection, with the journal it left. */
    @Volatile
    var lastFailure: WorkerStageFailure? = null

    @Volatile
    var closed: Boolean = false

    /** Set when the worker's session died under a request. */
    @Volatile
    var sessionLost: Boolean = false
}

/** One stage journal of a worker request: the stages it passed, the last one and the worker's PSS (KiB) then. */
class WorkerStageJournal(val requestId: String?, val stages: List<String>, val lastStage: String?, val lastPssKb: Long?) {
    fun toJson(): org.json.JSONObject =
        org.json.JSONObject()
            .put("requestId", requestId)
            .put("stages", org.json.JSONArray(stages))
            .put("lastStage", lastStage)
            .put("lastPssKb", lastPssKb)
}

/** The stage journals a worker reported, latest last; [lastJournal] is the one the status last read. */
class WorkerStageJournalStore {
    val lock = Any()

    private val journals = ArrayList<WorkerStageJournal>()

    var lastJournal: WorkerStageJournal? = null

    fun record(journal: WorkerStageJournal) {
        synchronized(lock) { journals.add(journal) }
    }

    fun readLatest(): WorkerStageJournal? = synchronized(lock) { journals.lastOrNull() }
}

/** A worker failure and the stage journal it left. */
class WorkerStageFailure(message: String?, val journal: WorkerStageJournal?) : Exception(message)

/** A connected worker: its connection and how a command reaches it (may throw RemoteException). */
interface ImageWorkerEndpoint {
    val connection: ImageWorkerConnection

    fun send(command: ImageWorkerCommand)
}

/** A command for the worker: the request it belongs to, the action and its arguments. */
data class ImageWorkerCommand(val requestId: String, val action: String, val arguments: Map<String, Any?> = emptyMap())

/** One request to the worker; [result] completes when its command was delivered, or fails. */
class ImageWorkerRequest(val id: String) {
    @Volatile
    var cancelled: Boolean = false

    val result: CompletableDeferred<Unit> = CompletableDeferred()
}

/** The worker side of the client: the active request (guarded by [lock]) and the connected endpoints. */
class ImageWorkerHost {
    val lock = Any()

    var activeRequest: ImageWorkerRequest? = null

    val endpoints = MutableStateFlow<List<ImageWorkerEndpoint>>(emptyList())

    /** The last failure recorded against a request, and the last worker failure message. */
    @Volatile
    var lastFailure: Throwable? = null

    @Volatile
    var lastWorkerFailure: String? = null
}

/** A request that was superseded or cancelled before its command was delivered. */
class StaleImageRequestException : IllegalStateException("The local image request is no longer active.")

object ImageWorkerHosts {
    /** Waits until a connected endpoint passes [filter] and returns it. */
    suspend fun awaitEndpoint(host: ImageWorkerHost, filter: (ImageWorkerEndpoint) -> Boolean): ImageWorkerEndpoint =
        host.endpoints.first { list -> list.any(filter) }.first(filter)

    /** Drops the failed connection's endpoints, so later commands wait for a new connection. */
    fun reportWorkerFailure(host: ImageWorkerHost, connectionId: Long, message: String) {
        host.lastWorkerFailure = message
        host.endpoints.update { list -> list.filter { it.connection.id != connectionId } }
    }

    /** Records [failure] against [request]; a request that is still the active one stops being it. */
    fun recordFailure(host: ImageWorkerHost, request: ImageWorkerRequest, failure: Throwable) {
        host.lastFailure = failure
        synchronized(host.lock) {
            if (host.activeRequest === request) host.activeRequest = null
        }
    }
}

object ImageWorkerErrors {
    /** The error the client sees: IPC failures become one plain message, anything else passes as it is. */
    @Suppress("UNUSED_PARAMETER")
    fun toClientError(host: ImageWorkerHost, failure: Throwable): Throwable = when (failure) {
        is DeadObjectException, is RemoteException -> IllegalStateException("Local image worker IPC failed.", failure)
        else -> failure
    }
}
