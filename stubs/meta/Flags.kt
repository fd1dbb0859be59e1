/** Stands for Kotlin metadata's Flags (bit fields of a declaration's flags) and BinaryVersion (stand-in). */
package meta

/** One boolean flag at bit [offset]. */
class BooleanFlag(@JvmField val offset: Int) {
    fun get(flags: Int): Boolean = (flags ushr offset) and 1 == 1
}

object Flags {
    /** Flags.IS_CONST: after HAS_ANNOTATIONS (1), VISIBILITY (3), MODALITY (2), MEMBER_KIND (2), IS_VAR, HAS_GETTER, HAS_SETTER. */
    @JvmField
    val propertyFlag = BooleanFlag(11)
}

open class BinaryVersion(@JvmField val major: Int, @JvmField val minor: Int, @JvmField val patch: Int) {
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean {
        if (this.major != major) return this.major > major
        if (this.minor != minor) return this.minor > minor
        return this.patch >= patch
    }

    override fun toString(): String = "$major.$minor.$patch"
}
