/*
 * The bytes a tool command's payload digest covers (AgentRuntimeHolder.prepareToolCall): the
 * canonical arguments, the descriptor's key, version and schema hash, the scope fingerprint and the
 * policy version, so changing any of them changes the digest. Each part is length-prefixed, so no
 * two different inputs give the same bytes.
 */
package signing

import agent.ToolDescriptor
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

object CommandDigest {
    @JvmStatic
    fun payload(argumentBytes: ByteArray, descriptor: ToolDescriptor, fingerprint: String, policyVersion: Long): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            fun part(value: ByteArray) {
                out.writeInt(value.size)
                out.write(value)
            }
            part(descriptor.toolKey.toByteArray(Charsets.UTF_8))
            part((descriptor.version ?: "").toByteArray(Charsets.UTF_8))
            part((descriptor.schemaHash ?: "").toByteArray(Charsets.UTF_8))
            part(fingerprint.toByteArray(Charsets.UTF_8))
            out.writeLong(policyVersion)
            part(argumentBytes)
        }
        return bytes.toByteArray()
    }
}
