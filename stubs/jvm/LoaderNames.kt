/** Stands for kotlin-reflect's JVM-side annotation-loader pieces: MemberSignature, JvmMemberSignature, the property parts, KotlinJvmBinaryClass / KotlinJvmBinarySourceElement, the metadata version bound and JvmProtoBufUtil's signatures (stand-in). */
package jvm

import metadata.NameLookup
import proto.ConstructorProto
import proto.FunctionProto
import types.ProtoTypeTable

typealias MemberSignature = signatures.MemberSignatureKey

/** A JVM member's name and descriptor. */
sealed class JvmMemberSignature(@JvmField val name: String, @JvmField val desc: String) {
    class Method(name: String, desc: String) : JvmMemberSignature(name, desc)
    class Field(name: String, desc: String) : JvmMemberSignature(name, desc)
}

/** AnnotatedCallableKind's property parts (PropertyRelatedElement). */
enum class PropertyPart { PROPERTY, BACKING_FIELD, DELEGATE_FIELD }

/** KotlinClassHeader: the metadata version the class file was written with. */
class ClassHeader(@JvmField val metadataVersion: meta.BinaryVersion)

/** KotlinJvmBinaryClass. */
interface BinaryClass {
    val header: ClassHeader
}

/** KotlinJvmBinarySourceElement: a declaration's source that is a compiled class. */
interface BinarySource {
    val binaryClass: BinaryClass
}

object Versions {
    /** The first metadata version whose property signatures are read as written (1.3 RC: 1.1.13; a reading). */
    @JvmField
    val minimum: meta.BinaryVersion = meta.BinaryVersion(1, 1, 13)
}

/** JvmProtoBufUtil's constructor and method signatures, read from the JVM signature extension. */
object JvmSignatures {
    @JvmStatic
    fun constructorSignature(proto: ConstructorProto, nameResolver: NameLookup, typeTable: ProtoTypeTable): JvmMemberSignature.Method? {
        val signature = signatures.ProtoExtensions.extensionOf(proto, jvmproto.JvmExtensions.constructorSignature)
        val name = if (signature != null && signature.hasName()) nameResolver.getString(signature.nameIndex) else "<init>"
        if (signature != null && signature.hasDesc()) {
            return JvmMemberSignature.Method(name, nameResolver.getString(signature.descIndex))
        }
        throw UnsupportedOperationException("JvmSignatures.constructorSignature: descriptor from parameter types")
    }

    @JvmStatic
    fun methodSignature(proto: FunctionProto, nameResolver: NameLookup, typeTable: ProtoTypeTable): JvmMemberSignature.Method? {
        val signature = signatures.ProtoExtensions.extensionOf(proto, jvmproto.JvmExtensions.methodSignature)
        val name = if (signature != null && signature.hasName()) nameResolver.getString(signature.nameIndex) else nameResolver.getString(proto.name)
        if (signature != null && signature.hasDesc()) {
            return JvmMemberSignature.Method(name, nameResolver.getString(signature.descIndex))
        }
        throw UnsupportedOperationException("JvmSignatures.methodSignature: descriptor from parameter types")
    }
}
