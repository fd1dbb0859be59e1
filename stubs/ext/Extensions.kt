/** Stands for kotlin-reflect's protobuf GeneratedExtension and the metadata extensions JvmProtoBuf declares (stand-in: an extension is a key with a default value). */
package ext

/** One extension field; [defaultValue] is what a message without it answers. */
class Extension<T>(@JvmField val name: String, @JvmField val defaultValue: T) {
    override fun toString(): String = "Extension($name)"
}

object Extensions {
    /** JvmProtoBuf.typeAnnotation: the annotations on a type (repeated, empty when absent). */
    @JvmField
    val typeAnnotation: Extension<List<proto.AnnotationProto>> = Extension("typeAnnotation", emptyList())
}
