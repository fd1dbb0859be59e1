package mcp

import agent.DataClass
import agent.ToolDescriptor
import agent.ToolSideEffect
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The registry of configured MCP servers: one ServerEntry (status, client, tool adapters, config key) per server id,
 * each connect under a new generation. Worked out from its continuation frames (ListContinuation: listServers walks
 * the stored records; ServerContinuation: findServer by id; StoreCallContinuation: callStore; ConnectContinuation and
 * ServiceResumeContinuation: connect / resume keep a pair; UpdateServerContinuation: updateServer keeps the state, the old
 * client, the record, the old and new status, the config key and the generation), from ServerEntry, ConnectStart,
 * CatalogFinalize, McpCatalogChange, Completion, the ServerStatus kinds and AgentMcpRegistrySnapshot, and from
 * McpRunCoordinator (start the granted servers, take the snapshot's tool adapters, close).
 * allowedOrigins, when given, limits the servers that may be reached (the run's egress grants); credentials turns a
 * record's credential reference into its bearer token.
 */
class McpServerService(
    private val store: McpServerStore,
    private val transport: McpTransport,
    private val allowedOrigins: Set<String>?,
    private val credentials: (String) -> String?,
) {
    private val codec = McpJsonCodec(0)
    private val lock = Mutex()
    private val state = McpServerState()

    /** Runs a store operation off the caller's thread. */
    suspend fun <T> callStore(operation: (() -> T)?): T = withContext(Dispatchers.IO) { requireNotNull(operation)() }

    /** The stored record of one server, or null when there is none (or the store is unreadable). */
    suspend fun findServer(serverId: String?): AgentMcpServerRecord? {
        val loaded = callStore { store.load() } as? LoadedServers ?: return null
        return loaded.servers.firstOrNull { (it as AgentMcpServerRecord).serverId == serverId } as AgentMcpServerRecord?
    }

    /** The status of every stored server, sorted by id: the live entry's, else disabled or disconnected. */
    suspend fun listServers(): List<ServerStatus> {
        val loaded = callStore { store.load() } as? LoadedServers ?: return emptyList()
        val statuses = ArrayList<ServerStatus>()
        lock.withLock {
            for (record in loaded.servers) {
                record as AgentMcpServerRecord
                statuses.add(state.entries[record.serverId]?.status ?: idleStatus(record, state.generation))
            }
        }
        return statuses.sortedWith(KeyComparator(1))
    }

    /** Connects every given server (a run's granted servers). */
    suspend fun start(serverIds: Collection<String>) {
        for (serverId in serverIds) connect(serverId)
    }

    /**
     * Connects one server under a new generation and lists its tools. Returns the change to the tool catalog with the
     * connected status, or the disabled / failed status.
     */
    suspend fun connect(serverId: String?): Any {
        val record = findServer(requireNotNull(serverId) { "serverId" })
            ?: return FailedStatus(state.generation, serverId, serverId, "mcp_server_not_found")
        val start = lock.withLock { begin(record) }
        if (!record.enabled) return finish(record, start, DisabledStatus(record.serverId, record.displayName, start.generation), null, emptyList())
        val origin = origin(record.endpoint)
        if (origin == null || (allowedOrigins != null && origin !in allowedOrigins)) {
            return finish(record, start, FailedStatus(start.generation, record.serverId, record.displayName, "mcp_origin_not_allowed"), null, emptyList())
        }
        val token = record.credentialRefId?.let { credentials(it) }
        val client = McpClient(
            McpServerConfig(record.serverId, record.displayName, record.endpoint, record.credentialRefId?.let { SecretReference(it) },
                record.enabled, record.allowLocal),
            transport, codec, token,
        )
        return try {
            client.descriptorDigest()
            val adapters = client.tools.map { McpToolCall(descriptor(it), it, client, codec) }.sortedWith(KeyComparator(0))
            val status = ConnectedStatus(adapters.size, start.generation, record.serverId, record.displayName, origin)
            finish(record, start, status, client, adapters)
            CatalogFinalize(status, change(record.serverId, start, adapters))
        } catch (e: CancellationException) {
            finish(record, start, DisconnectedStatus(record.serverId, record.displayName, start.generation), null, emptyList())
            throw e
        } catch (e: McpClient.McpCallException) {
            finish(record, start, FailedStatus(start.generation, record.serverId, record.displayName, e.failure.code), null, emptyList())
        } catch (e: Exception) {
            finish(record, start, FailedStatus(start.generation, record.serverId, record.displayName, "mcp_connect_failed"), null, emptyList())
        }
    }

    /** Connects again the given servers (all known ones when null) that are not connected now. */
    suspend fun resume(serverIds: Collection<String>?, force: Boolean?): List<Any> {
        val ids = serverIds ?: lock.withLock { state.entries.keys.toList() }
        val results = ArrayList<Any>()
        for (id in ids) {
            val connected = lock.withLock { state.entries[id]?.status is ConnectedStatus }
            if (force == true || !connected) results.add(connect(id))
        }
        return results
    }

    /**
     * Applies a stored record's change to the live registry: a record whose endpoint, credential or flags changed is
     * connected again; a removed one is dropped. Returns whether anything was applied, with the server's status now.
     */
    suspend fun updateServer(serverId: String?, reason: String?): Completion {
        requireNotNull(serverId) { "serverId" }
        val record = findServer(serverId)
        val entry = lock.withLock { state.entries[serverId] }
        if (record == null) {
            val removed = lock.withLock { state.entries.remove(serverId) } != null
            return Completion(removed, DisconnectedStatus(serverId, entry?.status?.name ?: serverId, state.generation))
        }
        if (entry != null && entry.configKey == configKey(record) && entry.status is ConnectedStatus) {
            return Completion(false, entry.status)
        }
        val outcome = connect(serverId)
        val status = if (outcome is CatalogFinalize) outcome.status else outcome as ServerStatus
        return Completion(true, status)
    }

    /** The servers' statuses and the connected servers' tool adapters, each sorted. */
    suspend fun snapshot(): AgentMcpRegistrySnapshot = lock.withLock {
        val problem = (callStore { store.load() } as? CorruptResult)?.reasonCode
        val servers = state.entries.values.map { it.status }.sortedWith(KeyComparator(1))
        val adapters = state.entries.values.flatMap { it.adapters as List<*> }.sortedWith(KeyComparator(0))
        AgentMcpRegistrySnapshot(problem, servers, adapters)
    }

    /** Drops every entry; the registry holds no connection afterwards. */
    suspend fun close() {
        lock.withLock {
            for ((id, entry) in state.entries) {
                state.entries[id] = ServerEntry(DisconnectedStatus(id, entry.status.name, state.generation), null, emptyList<Any>(), entry.configKey)
            }
        }
    }

    private fun begin(record: AgentMcpServerRecord): ConnectStart {
        val previous = state.entries[record.serverId]
        val generation = ++state.generation
        state.entries[record.serverId] = ServerEntry(ConnectingStatus(record.serverId, record.displayName, generation), null,
            emptyList<Any>(), configKey(record))
        return ConnectStart(generation, previous?.client, previous?.status is ConnectedStatus, previous?.adapters ?: emptyList<Any>())
    }

    /** Stores the outcome unless a later connect of the same server has begun since. */
    private suspend fun finish(record: AgentMcpServerRecord, start: ConnectStart, status: ServerStatus, client: McpClient?,
                               adapters: List<Any>): ServerStatus = lock.withLock {
        val current = state.entries[record.serverId]
        if (current == null || current.status.updatedAt <= start.generation) {
            state.entries[record.serverId] = ServerEntry(status, client, adapters, configKey(record))
        }
        status
    }

    private fun change(serverId: String, start: ConnectStart, adapters: List<McpToolCall>): McpCatalogChange {
        val before = start.previousAdapters.filterIsInstance<McpToolCall>().associate { it.descriptor.toolKey to it.descriptor.schemaHash }
        val after = adapters.associate { it.descriptor.toolKey to it.descriptor.schemaHash }
        return McpCatalogChange(serverId, start.generation,
            (after.keys - before.keys).sorted(), (before.keys - after.keys).sorted(),
            after.filter { (key, hash) -> key in before && before[key] != hash }.keys.sorted())
    }

    private fun descriptor(tool: McpRemoteTool): ToolDescriptor = ToolDescriptor(
        "mcp.${tool.serverId}.${tool.remoteName}", ToolDescriptor.DEFAULT_VERSION, "mcp__${tool.serverId}__${tool.remoteName}",
        tool.description ?: tool.displayName ?: tool.remoteName, tool.inputSchemaJson, tool.schemaHash,
        if (tool.readOnlyHint == true) ToolSideEffect.READ_ONLY else ToolSideEffect.EXTERNAL_SIDE_EFFECT,
        DataClass.PRIVATE, ToolDescriptor.DEFAULT_TIMEOUT_MILLIS,
    )

    private companion object {
        fun idleStatus(record: AgentMcpServerRecord, generation: Long): ServerStatus =
            if (record.enabled) DisconnectedStatus(record.serverId, record.displayName, generation)
            else DisabledStatus(record.serverId, record.displayName, generation)

        /** What a connection depends on: a change of any of these needs a new connect. */
        fun configKey(record: AgentMcpServerRecord): String =
            listOf(record.endpoint, record.enabled, record.allowLocal, record.credentialRefId).joinToString("|")

        fun origin(endpoint: String): String? = try {
            val uri = URI(endpoint)
            if (uri.scheme == null || uri.host == null) null
            else uri.scheme + "://" + uri.host + (if (uri.port >= 0) ":" + uri.port else "")
        } catch (e: Exception) {
            null
        }
    }
}

/** The registry's live state: its entries by server id and the last connect generation. */
class McpServerState {
    val entries = LinkedHashMap<String, ServerEntry>()
    var generation = 0L
}
