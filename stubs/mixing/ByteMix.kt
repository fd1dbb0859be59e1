/** Stands for BouncyCastle's Bytes.xorTo under the name mixing.ByteMix (hands on to org.bouncycastle.util.Bytes). */
package mixing

object ByteMix {
    /** target[i] ^= source[i] for the first [length] bytes. */
    @JvmStatic
    fun apply(source: ByteArray, length: Int, target: ByteArray) {
        org.bouncycastle.util.Bytes.xorTo(length, source, target)
    }
}
