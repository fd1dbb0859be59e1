package store

/*
 * A stored agent snapshot and the snapshot it is checked against (AgentTaskController.sameSnapshot:
 * a row matches a snapshot when all seven fields are equal): its id, display name, description,
 * version, the snapshot body (JSON), where it came from and its metadata (JSON).
 */

data class AgentSnapshotEntity(
    val id: String,
    val name: String,
    val description: String?,
    val version: Long,
    val payload: String,
    val source: String?,
    val metadata: String?,
)

data class AgentSnapshot(
    val id: String,
    val name: String,
    val description: String?,
    val version: Long,
    val payload: String,
    val source: String?,
    val metadata: String?,
)
