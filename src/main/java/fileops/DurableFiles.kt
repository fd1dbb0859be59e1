/* File writes that survive a crash (app.agent.admin.DispatchHolder.storeFrozenCommand, shared.PayloadStore): synced writes and atomic moves. */
package fileops

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

object DurableFiles {
    /** Writes [bytes] to [file] (replacing it) and syncs them to the device before returning. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeSynced(file: File, bytes: ByteArray) {
        file.parentFile?.let { if (!it.isDirectory && !it.mkdirs() && !it.isDirectory) throw IOException("cannot create ${it.name}") }
        FileOutputStream(file).use { out ->
            out.write(bytes)
            out.flush()
            out.fd.sync()
        }
    }

    /** Moves [source] onto [target] in one step; the target never holds partial content. */
    @JvmStatic
    @Throws(IOException::class)
    fun moveAtomically(source: File, target: File) {
        target.parentFile?.let { if (!it.isDirectory && !it.mkdirs() && !it.isDirectory) throw IOException("cannot create ${it.name}") }
        Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING)
    }
}
