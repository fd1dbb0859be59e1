/*
 * Holds one of three things, depending on the constructor: an RSA key pair, a 16-byte AES key with
 * a 12-byte nonce, or a pending approval request with the deferred that receives its decision.
 * Each constructor fills only its own fields and leaves the others null. The AES form encrypts and
 * decrypts. The key-pair form serializes its public key. The request form is the pending slot that
 * ApprovalRequester fills and completes.
 */
package adb

import app.immutable.writeIntLittleEndian
import java.math.BigInteger
import java.security.KeyPair
import java.security.interfaces.RSAPublicKey
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CompletableDeferred

class GcmCipher {
    private var key: KeyPair? = null

    /** The key pair this cipher was made over (AdbKeys.load hands it on as AdbKeyMaterial). */
    val keyPair: KeyPair?
        get() = key
    private var publicKey: RSAPublicKey? = null
    private var aesKey: ByteArray? = null
    private var nonce: ByteArray? = null
    internal var request: CommandApprovalRequest? = null
    /**
     * ApprovalRequester completes this with DENY when a newer request replaces the pending one.
     */
    var continuation: CompletableDeferred<ApprovalDecision>? = null
        private set

    /**
     * Used only for encodePublicKeyBlob; the cast throws ClassCastException if the public key is
     * not RSA.
     */
    constructor(key: KeyPair) {
        this.key = key
        publicKey = key.public as RSAPublicKey
    }

    internal constructor(
        request: CommandApprovalRequest,
        continuation: CompletableDeferred<ApprovalDecision>,
    ) {
        this.request = request
        this.continuation = continuation
    }

    /**
     * Used for encode and decode; require throws IllegalArgumentException on wrong sizes, for
     * example a 32-byte key.
     */
    constructor(aesKey: ByteArray, nonce: ByteArray) {
        this.aesKey = aesKey
        this.nonce = nonce
        require(aesKey.size == 16) { "AES-128-GCM needs a 16-byte key" }
        require(nonce.size == 12) { "GCM nonce must be 12 bytes" }
    }

    /**
     * The 128-bit tag is appended, so 10 input bytes give 26 output bytes.
     */
    fun encode(data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(aesKey, "AES"),
            GCMParameterSpec(128, nonce),
        )
        return cipher.doFinal(data)
    }

    fun decode(data: ByteArray): ByteArray? =
        runCatching {
            // Anything under 16 bytes cannot even hold the tag; a tag mismatch throws inside
            // runCatching and also becomes null.
            if (data.size < 16) return null
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(aesKey, "AES"),
                GCMParameterSpec(128, nonce),
            )
            cipher.doFinal(data)
        }.getOrNull()

    fun encodePublicKeyBlob(): String {
        val modulus = publicKey!!.modulus
        // These are modulus bytes rounded up: a 2048-bit modulus gives 256, a 524-byte buffer and
        // a header count of 64 32-bit words.
        val words = (modulus.bitLength() + 7) / 8
        val out = ByteArray(8 + words + words + 4)
        writeIntLittleEndian(out, 0, words / 4)
        val limb = BigInteger.ONE.shiftLeft(32)
        // Stores -n⁻¹ mod 2³²; toLong().toInt() keeps just the low 32 bits.
        writeIntLittleEndian(
            out,
            4,
            limb
                .subtract(modulus.mod(limb).modInverse(limb))
                .toLong()
                .toInt(),
        )
        AdbKeys.copyLittleEndian(out, 8, modulus, words)
        val radix = BigInteger.ONE.shiftLeft(words * 8)
        // R² mod n with R = 2^(8·words), written as a second words-long field after the modulus.
        val rr = radix.multiply(radix).mod(modulus)
        AdbKeys.copyLittleEndian(out, 8 + words, rr, words)
        // The exponent is stored as a 32-bit int, for example 65537.
        writeIntLittleEndian(out, 8 + words + words, publicKey!!.publicExponent.toInt())
        return Base64.getEncoder().encodeToString(out)
    }

    companion object {
        @JvmField val lock = Any()
    }
}
