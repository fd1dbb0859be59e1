/** Stands for BouncyCastle's XMSS WOTS+ parameters and keyed hash functions (WOTSPlusParameters, KeyedHashFunctions) under the names hashsig.WotsParams and hashsig.WotsHasher (hands on to an org.bouncycastle.crypto.Digest). */
package hashsig

import org.bouncycastle.crypto.Digest

/** n-byte hashes with Winternitz parameter [w]; len is the number of chains a signature has. */
class WotsParams(@JvmField val digest: Digest, @JvmField val n: Int, @JvmField val w: Int = 16) {
    @JvmField
    val len: Int

    init {
        val logW = Integer.numberOfTrailingZeros(w)
        val len1 = Math.ceil(8.0 * n / logW).toInt()
        val len2 = Math.floor(log2(len1 * (w - 1)) / logW).toInt() + 1
        len = len1 + len2
    }

    private fun log2(value: Int): Double = Math.log(value.toDouble()) / Math.log(2.0)
}

/**
 * The keyed hashes: compute(type, ...) hashes the n-byte big-endian [type] (0 F, 1 H, 2 H_msg,
 * 3 PRF), the key and the input, and writes the first n bytes into out at [offset].
 */
class WotsHasher(private val digest: Digest, private val n: Int) {
    val digestSize: Int
        get() = n

    fun compute(type: Int, offset: Int, key: ByteArray, input: ByteArray, out: ByteArray) {
        val prefix = ByteArray(n)
        var value = type.toLong()
        for (i in n - 1 downTo 0) {
            prefix[i] = value.toByte()
            value = value ushr 8
        }
        digest.update(prefix, 0, n)
        digest.update(key, 0, key.size)
        digest.update(input, 0, input.size)
        val full = ByteArray(digest.digestSize)
        digest.doFinal(full, 0)
        System.arraycopy(full, 0, out, offset, n)
    }
}
