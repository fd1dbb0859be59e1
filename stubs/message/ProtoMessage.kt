/** Stands for kotlin-reflect's protobuf MessageLite under the name message.ProtoMessage (same type as protobuf.LiteMessage). */
package message

typealias ProtoMessage = protobuf.LiteMessage
