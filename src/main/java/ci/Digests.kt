package ci

import java.security.MessageDigest

/** Text digests (app.download.McaServiceWork's child workflow ids): SHA-256 of the UTF-8 text, as lowercase hex. */
object Digests {
    fun digest(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
