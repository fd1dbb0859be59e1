/** Stands for kotlin-reflect's ReadKotlinClassHeaderAnnotationVisitor (rf.e_2), its argument visitors (rf.c_2: kind 0 the kotlin.Metadata arguments, 1 the SerializedIr arguments, 2 an old-style header annotation's) and KotlinClassHeader.Kind (rf.a_2) (stand-in: kotlin-reflect is not on the class path; NativeSupport.readClassMetadata drives them). */
package rf

import qf.m_2
import qf.n_2

/** KotlinClassHeader.Kind, in id order (the "k" argument of kotlin.Metadata). */
enum class a_2 {
    UNKNOWN,
    CLASS,
    FILE_FACADE,
    SYNTHETIC_CLASS,
    MULTIFILE_CLASS,
    MULTIFILE_CLASS_PART;

    companion object {
        @JvmStatic
        fun byId(id: Int): a_2 = entries.getOrElse(id) { UNKNOWN }
    }
}

/** What the header visitor gathered: a = metadata version, s = extra string, X = extra int, Y = data, Z = strings, o0 = incompatible data, p0 = kind, q0 = serialized IR. */
class e_2 {
    @JvmField var a: IntArray? = null
    @JvmField var s: String? = null
    @JvmField var X: Int = 0
    @JvmField var Y: Array<String>? = null
    @JvmField var Z: Array<String>? = null
    @JvmField var o0: Array<String>? = null
    @JvmField var p0: a_2? = null
    @JvmField var q0: Array<String>? = null

    companion object {
        /** IGNORE_OLD_STYLE_ANNOTATIONS: old-style header annotations are still read. */
        @JvmField
        val r0: Boolean = false

        /** The old-style header annotations by class id; the stand-in knows none. */
        @JvmField
        val s0: Map<xf.b_2, a_2> = emptyMap()
    }
}

/** One header annotation's argument visitor: kind 0 kotlin.Metadata, 1 SerializedIr, 2 an old-style header annotation. */
class c_2(private val visitor: e_2, private val kind: Int) : m_2 {
    override fun p(name: xf.e_2, value: Any?) {
        val key = name.a
        when (kind) {
            0 -> when (key) {
                "k" -> if (value is Int) visitor.p0 = a_2.byId(value)
                "mv" -> if (value is IntArray) visitor.a = value
                "xs" -> if (value is String && value.isNotEmpty()) visitor.s = value
                "xi" -> if (value is Int) visitor.X = value
            }
            2 -> if (key == "version" && value is IntArray) visitor.a = value
        }
    }

    override fun f(name: xf.e_2, value: cg.f_2) {}

    override fun k(name: xf.e_2, enumClassId: xf.b_2, enumEntryName: xf.e_2) {}

    override fun m(classId: xf.b_2, name: xf.e_2): m_2? = null

    override fun j(name: xf.e_2): n_2? {
        val target: ((Array<String>) -> Unit)? =
            when (kind) {
                0 -> when (name.a) {
                    "d1" -> { strings -> visitor.Y = strings }
                    "d2" -> { strings -> visitor.Z = strings }
                    else -> null
                }
                1 -> if (name.a == "b") { strings -> visitor.q0 = strings } else null
                else -> when (name.a) {
                    "data", "filePartClassNames" -> { strings -> visitor.Y = strings }
                    "strings" -> { strings -> visitor.Z = strings }
                    else -> null
                }
            }
        return target?.let { StringArrayCollector(it) }
    }

    override fun a() {}

    /** Gathers a string array argument and hands it on at its end. */
    private class StringArrayCollector(private val done: (Array<String>) -> Unit) : n_2 {
        private val strings = ArrayList<String>()

        override fun h(value: Any?) {
            if (value is String) strings.add(value)
        }

        override fun i(enumClassId: xf.b_2, enumEntryName: xf.e_2) {}

        override fun b(value: cg.f_2) {}

        override fun n(classId: xf.b_2): m_2? = null

        override fun a() {
            done(strings.toTypedArray())
        }
    }
}
