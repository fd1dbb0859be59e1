/** Stands for Kotlin metadata's JvmProtoBuf extensions under the short name vf.j_2 (h = typeAnnotation, the same extension as ext.Extensions.typeAnnotation). */
package vf

object j_2 {
    @JvmField
    val h: ext.Extension<List<proto.AnnotationProto>> = ext.Extensions.typeAnnotation
}
