/** Stands for Kotlin metadata's JvmMetadataVersion under the short name uf.f_2 (g = INSTANCE, the version this build writes; b = isCompatible) (stand-in; app.metadata.ModelRegistry names the same type). */
package uf

class f_2(@JvmField val numbers: IntArray, @JvmField val isStrictSemantics: Boolean) :
    meta.BinaryVersion(numbers.getOrElse(0) { 0 }, numbers.getOrElse(1) { 0 }, numbers.getOrElse(2) { 0 }) {

    private fun next(): f_2 =
        if (major == 1 && minor == 9) f_2(intArrayOf(2, 0, 0), false) else f_2(intArrayOf(major, minor + 1, 0), false)

    /** isCompatible: a class file's version is readable unless it is 1.0, 0.x or newer than the limit (the next minor, or [current] itself under strict semantics). */
    fun b(current: f_2): Boolean {
        val limit = if (isStrictSemantics) current else current.next()
        if (major == 1 && minor == 0) return false
        if (major == 0) return false
        return !(major > limit.major || (major == limit.major && minor > limit.minor))
    }

    companion object {
        /** Kotlin 2.1's metadata version. */
        @JvmField
        val g = f_2(intArrayOf(2, 1, 0), false)
    }
}
