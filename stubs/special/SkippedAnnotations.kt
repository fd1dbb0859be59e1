/** Stands for kotlin-reflect's SpecialJvmAnnotations.SPECIAL_ANNOTATIONS (annotations the loader never reports) (stand-in). */
package special

object SkippedAnnotations {
    private fun topLevel(fqName: String): xf.b_2 {
        val dot = fqName.lastIndexOf('.')
        return xf.b_2(xf.c_2(fqName.substring(0, dot)), xf.e_2.e(fqName.substring(dot + 1)))
    }

    @JvmField
    val classIds: Set<xf.b_2> = listOf(
        "kotlin.Metadata",
        "org.jetbrains.annotations.NotNull",
        "org.jetbrains.annotations.Nullable",
        "java.lang.annotation.Target",
        "java.lang.annotation.Retention",
        "java.lang.annotation.Documented",
    ).map { topLevel(it) }.toSet()

    /** The same set under the name app.annotations.KnownTypes reads it. */
    @JvmStatic
    val all: Set<xf.b_2> get() = classIds
}
