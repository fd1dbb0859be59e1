package blobs

import java.io.File
import java.io.IOException
import java.security.MessageDigest

/**
 * The frozen tool-command bundles of a task, one file per bundle under the task's directory
 * (worked out from AgentTaskController: persistFrozenCommand stores a bundle and records its
 * blobRef on the invocation before the journal transaction; loadBundle reads it back by that ref).
 * A bundle is named by the SHA-256 of its bytes, so storing the same bundle twice gives the same
 * ref; it is written to a temporary file first and moved into place, so a reader never sees half
 * a bundle.
 */
class CommandBlobStore(private val root: File) {

    /** Where a stored bundle is: its ref (relative to the task directory) and its size. */
    data class StoredBlob(val blobRef: String, val sizeBytes: Int)

    fun store(workspaceId: String, taskId: String, bytes: ByteArray): StoredBlob {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it.toInt() and 0xff) }
        val blobRef = "commands/$digest.bin"
        val target = File(taskDirectory(workspaceId, taskId), blobRef)
        if (target.isFile && target.length() == bytes.size.toLong()) return StoredBlob(blobRef, bytes.size)
        val parent = target.parentFile ?: throw IOException("no directory for $blobRef")
        if (!parent.isDirectory && !parent.mkdirs()) throw IOException("cannot create ${parent.path}")
        val temporary = File(parent, "$digest.tmp")
        temporary.writeBytes(bytes)
        if (!temporary.renameTo(target)) {
            temporary.delete()
            throw IOException("cannot move the bundle into place: ${target.path}")
        }
        return StoredBlob(blobRef, bytes.size)
    }

    /** The bytes stored under [blobRef] for the task, or null when there are none. */
    fun deserialize(workspaceId: String, taskId: String, blobRef: String): ByteArray? {
        require(blobRef.startsWith("commands/") && !blobRef.contains("..")) { "not a command blob ref: $blobRef" }
        val file = File(taskDirectory(workspaceId, taskId), blobRef)
        return if (file.isFile) file.readBytes() else null
    }

    private fun taskDirectory(workspaceId: String, taskId: String): File {
        require(isToken(workspaceId) && isToken(taskId)) { "workspace and task ids must be plain tokens" }
        return File(File(File(root, workspaceId), "tasks"), taskId)
    }

    private fun isToken(value: String): Boolean =
        value.isNotEmpty() && value != "." && value != ".." && value.none { it == '/' || it == '\\' || it.isISOControl() }
}
