/** Stands for kotlin-reflect's ReflectClassUtil.classId under the name app.classids.ClassIdMapper (hands on to ze.d_2.a). */
package app.classids

object ClassIdMapper {
    @JvmStatic
    fun classIdOf(klass: Class<*>): xf.b_2 = ze.d_2.a(klass)
}
