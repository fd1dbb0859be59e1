/** Stands for kotlin-reflect's protobuf MessageLite and GeneratedMessageLite.ExtendableMessage (the metadata messages; message.ProtoMessage and app.proto.ProtoMessage name the same type) (stand-in). */
package protobuf

/** A metadata message. */
interface LiteMessage

/** A metadata message that carries extensions (the JVM signature extensions, type annotations). */
interface ExtendableMessage : LiteMessage {
    val extensions: Map<ext.Extension<*>, Any?>

    /** The extension's value, or its default when the message does not carry it (protobuf's getExtension). */
    fun getExtension(extension: ext.Extension<*>): Any? =
        if (extensions.containsKey(extension)) extensions[extension] else extension.defaultValue
}
