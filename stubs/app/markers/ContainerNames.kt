/** Stands for kotlin-reflect's JvmAnnotationNames.REPEATABLE_ANNOTATION_CONTAINER_META_ANNOTATION under the name app.markers.ContainerNames (stand-in). */
package app.markers

object ContainerNames {
    /** kotlin.jvm.internal.RepeatableContainer: the meta-annotation on an implicit repeatable-annotation container. */
    @JvmField
    val containerMarker: xf.b_2 = xf.b_2(xf.c_2("kotlin.jvm.internal"), xf.e_2.e("RepeatableContainer"))
}
