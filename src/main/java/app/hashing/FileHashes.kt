/* The SHA-256 of a file's content as 64 lowercase hex digits (app.agent2.ToolInvocation checks committed artifacts with it). */
package app.hashing

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

fun sha256Of(file: File): String {
    val digest = MessageDigest.getInstance("SHA-256")
    FileInputStream(file).use { input ->
        val buffer = ByteArray(64 * 1024)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}
