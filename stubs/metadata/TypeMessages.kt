/** Stands for Kotlin metadata's ProtoBuf.Type and ProtoBuf.TypeTable under the names metadata.ProtoType / ProtoTypeTable (typealiases of proto.TypeProto / types.ProtoTypeTable). */
package metadata

typealias ProtoType = proto.TypeProto

typealias ProtoTypeTable = types.ProtoTypeTable
