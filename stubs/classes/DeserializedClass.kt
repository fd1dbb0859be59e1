/** Stands for kotlin-reflect's DeserializedClassDescriptor and its DeserializationContext under the names classes.DeserializedClass and classes.DeserializationContext (stand-in: the class proto and the context's name table and components). */
package classes

class DeserializationContext(
    @JvmField val nameResolver: metadata.NameLookup,
    @JvmField val components: deser.Components,
)

class DeserializedClass(
    @JvmField val proto: proto.ClassProto,
    @JvmField val context: DeserializationContext,
)
