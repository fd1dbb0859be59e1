/*
 * Kotlin names of the checkpoint JSON codec (CheckpointJsonKt) as workflow4.CheckpointStore and
 * CheckpointStep call it: json is the codec's one format, encodeRun / encodeCheckpoint write a
 * checkpoint, parseCheckpoint reads one (failing on text decode rejects).
 */
package workflow3

import mcp.McpJsonCodec

/** The format CheckpointJsonKt reads and writes with. */
val json: McpJsonCodec
    get() = CheckpointJsonKt.JSON_FORMAT

fun encodeCheckpoint(checkpoint: RunCheckpoint): String = CheckpointJsonKt.encode(checkpoint)

@Suppress("UnusedReceiverParameter")
fun McpJsonCodec.encodeRun(checkpoint: RunCheckpoint): String = CheckpointJsonKt.encode(checkpoint)

@Suppress("UnusedReceiverParameter")
fun McpJsonCodec.parseCheckpoint(text: String): RunCheckpoint =
    CheckpointJsonKt.decode(text) ?: throw IllegalArgumentException("not a valid run checkpoint")
