package vault

/**
 * The shape of the stored "api_key" slot, as MainViewModel's start-up key resolution reads it
 * (worked out from MainViewModel.kt's when over parseKeySlot). Only PlaintextSlot carries a value;
 * an EncryptedSlot is decrypted from the stored text itself.
 */
sealed interface KeySlot

/** No stored value, or a blank one. */
object EmptySlot : KeySlot

/** A key stored before encryption: the text is the key. */
class PlaintextSlot(val value: String) : KeySlot {
    override fun equals(other: Any?): Boolean = this === other || (other is PlaintextSlot && value == other.value)

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "PlaintextSlot(value=$value)"
}

/** The vault's own form ("vault:v1:<iv>:<ciphertext>"), both parts valid Base64. */
object EncryptedSlot : KeySlot

/** The vault prefix with its IV or ciphertext part missing or empty. */
object TruncatedSlot : KeySlot

/** The vault prefix with parts that are not Base64 or decode to nothing. */
object MalformedSlot : KeySlot

/** A "vault:" prefix of a version this code does not know. */
object UnknownSlot : KeySlot
