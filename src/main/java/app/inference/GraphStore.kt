package app.inference

import agent.memory.ChunkDraft
import agent.memory2.MemoryChunkEntity

/** Memory chunk rows (worked out from syncItems, which stores a memory's new chunks). */
object GraphStore {
    /** The agent_memory_chunks row of a chunk draft, field for field. */
    @JvmStatic
    fun toEntity(chunk: ChunkDraft): MemoryChunkEntity = MemoryChunkEntity(
        chunk.chunkId,
        chunk.memoryId,
        chunk.spaceId,
        chunk.position,
        chunk.text,
        chunk.contentHash,
        chunk.estimatedTokens,
        chunk.createdAt,
    )
}
