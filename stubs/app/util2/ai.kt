/** Stands for kotlin-reflect's KotlinClassHeader constructor under the name app.util2.ai.g (stand-in: the header keeps its metadata version, as jvm.ClassHeader holds it). */
package app.util2

object ai {
    @JvmStatic
    fun g(
        kind: rf.a_2,
        metadataVersion: uf.f_2,
        data: Array<String>?,
        incompatibleData: Array<String>?,
        strings: Array<String>?,
        extraString: String?,
        extraInt: Int,
    ): jvm.ClassHeader = jvm.ClassHeader(metadataVersion)
}
