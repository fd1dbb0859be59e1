/** Stands for kotlin-reflect's MemberSignature (a member's JVM name and descriptor as one string; jvm.MemberSignature is the same type) and its factory / protobuf extension lookup (stand-in). */
package signatures

import ext.Extension
import jvm.JvmMemberSignature
import protobuf.ExtendableMessage

data class MemberSignatureKey(val signature: String)

object SignatureFactory {
    /** A method is keyed by name + descriptor, a field by name + "#" + descriptor (MemberSignature.fromJvmMemberSignature). */
    @JvmStatic
    fun fromJvm(signature: JvmMemberSignature): MemberSignatureKey = when (signature) {
        is JvmMemberSignature.Method -> MemberSignatureKey(signature.name + signature.desc)
        is JvmMemberSignature.Field -> MemberSignatureKey(signature.name + "#" + signature.desc)
    }
}

object ProtoExtensions {
    /** The extension's value when the message carries it, else null (getExtensionOrNull). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> extensionOf(message: ExtendableMessage, extension: Extension<T>): T? =
        if (message.extensions.containsKey(extension)) message.extensions[extension] as T? else null
}
