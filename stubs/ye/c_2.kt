/** Stands for kotlin-reflect's ReflectKotlinClass under the short name ye.c_2 (a class read by reflection: a = the class, with its metadata header) (stand-in). */
package ye

class c_2(@JvmField val a: Class<*>, override val header: jvm.ClassHeader) : jvm.BinaryClass {
    /** The class under the name the hub's container check reads. */
    val klass: Class<*> get() = a
}
