/** Stands for kotlin-reflect's protobuf MessageLite under the name app.proto.ProtoMessage (same type as protobuf.LiteMessage). */
package app.proto

typealias ProtoMessage = protobuf.LiteMessage
