/** Stands for Kotlin metadata's ProtoBuf.Constructor / Function / Property under the names metadata.*Message (the same types as proto.*Proto). */
package metadata

typealias ConstructorMessage = proto.ConstructorProto
typealias FunctionMessage = proto.FunctionProto
typealias PropertyMessage = proto.PropertyProto
