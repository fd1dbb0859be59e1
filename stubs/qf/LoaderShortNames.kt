/** Stands for kotlin-reflect's binary-class loader pieces under their short names: qf.b_2 PropertyRelatedElement (= jvm.PropertyPart), qf.r_2 MemberSignature (= signatures.MemberSignatureKey), qf.c_2 the per-class annotations and initializers (= storage.LoadedMembers), qf.p_2 KotlinJvmBinarySourceElement, qf.a_2.s the annotation-default reader (stand-in). */
package qf

typealias b_2 = jvm.PropertyPart
typealias r_2 = signatures.MemberSignatureKey
typealias c_2 = storage.LoadedMembers

/** A source that is a compiled class read by reflection (a = the class). */
interface p_2 : jvm.BinarySource {
    val a: ye.c_2
    override val binaryClass: jvm.BinaryClass get() = a
}

object a_2 {
    /**
     * loadAnnotationDefaultValue's reader (j passes kind 3, PROPERTY_GETTER, where the readable loader's
     * kind 2 is PROPERTY): the annotation parameter's default stored for the getter's signature.
     */
    @JvmField
    val s: (Any?, jvm.MemberSignature) -> Any? = { members, signature ->
        (members as storage.LoadedMembers).annotationParametersDefaultValues[signature]
    }
}
