/** Stands for kotlin-reflect's AbstractBinaryClassAnnotationLoader.getSpecialCaseContainerClass and the property signature helpers (getPropertySignature / JvmProtoBufUtil.getJvmFieldSignature) (stand-in). */
package lookup

import jvm.BinaryClass
import jvm.MemberSignature
import metadata.NameLookup
import proto.PropertyProto
import types.ProtoTypeTable

object BinaryClassLookup {
    /** The compiled class that holds a member declared elsewhere (interface companions, DefaultImpls, file facades). */
    @JvmStatic
    fun find(
        container: container.MemberContainer,
        property: Boolean,
        field: Boolean,
        isConst: Boolean?,
        isMovedFromInterfaceCompanion: Boolean,
        finder: binary.ClassFinder,
        metadataVersion: app.metadata.MetadataVersion,
    ): BinaryClass? = throw UnsupportedOperationException("BinaryClassLookup.find")
}

object SignatureBuilder {
    /**
     * A property's signature; [mask] is the defaults mask of the call (bit 8: field left false,
     * bit 16: synthetic left false; requireHasFieldFlag left true).
     */
    @JvmStatic
    fun property(proto: PropertyProto, nameResolver: NameLookup, typeTable: ProtoTypeTable, mask: Int): MemberSignature? =
        propertySignature(proto, nameResolver, typeTable, (mask and 8) == 0, (mask and 16) == 0, true)

    /** getPropertySignature: the field signature ("name#desc") when [field], else the synthetic method's when [synthetic]. */
    @JvmStatic
    fun propertySignature(
        proto: PropertyProto,
        nameResolver: NameLookup,
        typeTable: ProtoTypeTable,
        field: Boolean,
        synthetic: Boolean,
        requireHasFieldFlag: Boolean,
    ): MemberSignature? {
        val signature = signatures.ProtoExtensions.extensionOf(proto, jvmproto.JvmExtensions.propertySignature) ?: return null
        if (field) {
            val fieldSignature = if (signature.hasField()) signature.field else null
            if (fieldSignature == null && requireHasFieldFlag) return null
            val name = if (fieldSignature != null && fieldSignature.hasName()) {
                nameResolver.getString(fieldSignature.nameIndex)
            } else {
                nameResolver.getString(proto.name)
            }
            if (fieldSignature == null || !fieldSignature.hasDesc()) {
                throw UnsupportedOperationException("SignatureBuilder.propertySignature: field descriptor from the return type")
            }
            return MemberSignature(name + "#" + nameResolver.getString(fieldSignature.descIndex))
        }
        if (synthetic && signature.hasSyntheticMethod()) {
            val method = signature.syntheticMethod
            return MemberSignature(nameResolver.getString(method.nameIndex) + nameResolver.getString(method.descIndex))
        }
        return null
    }
}
