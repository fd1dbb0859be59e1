/** Stands for kotlin-reflect's AnnotationDeserializer (builds an annotation descriptor from its proto) (stand-in). */
package deserialize

open class AnnotationDeserializer {
    open fun deserialize(proto: proto.AnnotationProto, nameResolver: metadata.NameLookup): Any? =
        throw UnsupportedOperationException("AnnotationDeserializer.deserialize")
}
