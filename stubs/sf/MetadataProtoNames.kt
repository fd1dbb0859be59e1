/** Stands for Kotlin metadata's protos under their short names (sf.b0_2 Function, sf.j0_2 Property, sf.w_2 EnumEntry, sf.b1_2 ValueParameter, sf.y0_2 Type, sf.h_2 Annotation): the same types as proto.*. */
package sf

typealias b0_2 = proto.FunctionProto
typealias j0_2 = proto.PropertyProto
typealias w_2 = proto.EnumEntryProto
typealias b1_2 = proto.ValueParameterProto
typealias y0_2 = proto.TypeProto
typealias h_2 = proto.AnnotationProto
