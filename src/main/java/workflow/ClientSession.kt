package workflow

/**
 * A piece of work a local-API client waits on while its socket is bridged (app.importer.bridgeSocket;
 * LoopbackHttp passes its VideoGenerationJob there). [awaitResult] suspends until the work ends and
 * answers its result.
 */
interface ClientSession {
    suspend fun awaitResult(): Any?
}
