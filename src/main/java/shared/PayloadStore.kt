/*
 * Content-addressed payload files of a task (DispatchHolder kind 23: writePayload runs its write on
 * [dispatcher]). Same layout as DispatchHolder.storeFrozenCommand: payloads/<kind>/<sha256>.<size>.v1.pay
 * in the task directory, staged under a fresh name from [idSource] and moved in place.
 */
package shared

import app.agent.admin.DispatchHolder
import app.agent2.InvalidAgentStateException
import app.agent2.PayloadRef
import fileops.DurableFiles
import kotlinx.coroutines.CoroutineDispatcher
import storage.TaskPaths
import java.io.File
import java.io.IOException
import java.security.MessageDigest

class PayloadStore(
    @JvmField val root: File,
    @JvmField val holder: DispatchHolder,
    @JvmField val database: persistence.Database,
    @JvmField val idSource: () -> Any?,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** Stores [bytes] as a payload of [kind] (at most 4 MiB); identical content gives the same reference. */
    @Throws(IOException::class)
    fun write(workspaceId: String, taskId: String, kind: String, bytes: ByteArray): PayloadRef {
        if (!Regex("^[a-z][a-z0-9_-]{0,31}$").matches(kind)) {
            throw IllegalArgumentException("payload kind is not a stable lower-case id")
        }
        if (bytes.size > MAX_BYTES) {
            throw InvalidAgentStateException("STORAGE_NO_SPACE", "payload exceeds $MAX_BYTES bytes")
        }
        val taskDir = TaskPaths.taskDir(root, workspaceId, taskId, true)
        val hash = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        val path = "payloads/$kind/$hash.${bytes.size}.v1.pay"
        val target = File(taskDir, path)
        if (!target.isFile) {
            val staging = File(taskDir, "staging/payload-$kind-${idSource()}.part")
            try {
                DurableFiles.writeSynced(staging, bytes)
                try {
                    DurableFiles.moveAtomically(staging, target)
                } catch (e: IOException) {
                    if (!target.isFile) {
                        throw e
                    }
                }
            } finally {
                if (staging.exists()) {
                    staging.delete()
                }
            }
        }
        return PayloadRef(1, bytes.size.toLong(), path, kind, hash)
    }

    private companion object {
        const val MAX_BYTES = 4194304
    }
}
