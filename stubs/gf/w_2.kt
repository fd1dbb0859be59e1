/** Stands for kotlin-reflect's JvmAnnotationNames under the short name gf.w_2 (a = METADATA_FQ_NAME, o = SERIALIZED_IR_FQ_NAME) (stand-in). */
package gf

object w_2 {
    @JvmField
    val a: xf.c_2 = xf.c_2("kotlin.Metadata")

    @JvmField
    val o: xf.c_2 = xf.c_2("kotlin.jvm.internal.SerializedIr")
}
