package keyslots

import app.apikey.wl.CipherTextCodec
import vault.EmptySlot
import vault.EncryptedSlot
import vault.KeySlot
import vault.MalformedSlot
import vault.PlaintextSlot
import vault.TruncatedSlot
import vault.UnknownSlot
import java.util.Base64

/**
 * Sorts the stored "api_key" text into a KeySlot (for MainViewModel's start-up key resolution).
 * The encrypted form is CipherTextCodec's: its prefix, then the Base64 IV and ciphertext split by ':'.
 */
fun parseKeySlot(stored: String?): KeySlot {
    if (stored == null || stored.isBlank()) {
        return EmptySlot
    }
    if (!stored.startsWith(CipherTextCodec.PREFIX)) {
        return if (stored.startsWith("vault:")) UnknownSlot else PlaintextSlot(stored)
    }
    val body = stored.substring(CipherTextCodec.PREFIX.length)
    val split = body.indexOf(':')
    if (split <= 0 || split >= body.length - 1) {
        return TruncatedSlot
    }
    return try {
        val decoder = Base64.getDecoder()
        val iv = decoder.decode(body.substring(0, split))
        val cipherText = decoder.decode(body.substring(split + 1))
        if (iv.isEmpty() || cipherText.isEmpty()) MalformedSlot else EncryptedSlot
    } catch (e: IllegalArgumentException) {
        MalformedSlot
    }
}
