/** Stands for kotlinx-serialization's SerialKind under the name app.chat.ChatKind (stand-in: kotlinx-serialization is not on the class path). */
package app.chat

enum class ChatKind {
    CLASS,
    OBJECT,
    ENUM,
    LIST,
    MAP,
    PRIMITIVE,
    CONTEXTUAL,
    POLYMORPHIC,
}
