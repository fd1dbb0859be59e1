/** Stands for Kotlin metadata's ClassMapperLite under the short name wf.b_2 (b = mapClass: a class name in metadata form to its JVM descriptor) (stand-in: the built-in names and the plain form). */
package wf

object b_2 {
    private val primitives = mapOf(
        "kotlin/Boolean" to "Z", "kotlin/Char" to "C", "kotlin/Byte" to "B", "kotlin/Short" to "S",
        "kotlin/Int" to "I", "kotlin/Float" to "F", "kotlin/Long" to "J", "kotlin/Double" to "D",
    )
    private val mapped = mapOf(
        "kotlin/Any" to "java/lang/Object", "kotlin/Nothing" to "java/lang/Void", "kotlin/Unit" to "kotlin/Unit",
        "kotlin/String" to "java/lang/String", "kotlin/CharSequence" to "java/lang/CharSequence",
        "kotlin/Throwable" to "java/lang/Throwable", "kotlin/Cloneable" to "java/lang/Cloneable",
        "kotlin/Number" to "java/lang/Number", "kotlin/Comparable" to "java/lang/Comparable",
        "kotlin/Enum" to "java/lang/Enum", "kotlin/Annotation" to "java/lang/annotation/Annotation",
    )

    @JvmStatic
    fun b(classId: String): String {
        primitives[classId]?.let { return it }
        mapped[classId]?.let { return "L$it;" }
        return "L" + classId.replace('.', '$') + ";"
    }
}
