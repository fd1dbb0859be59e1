/** Stands for kotlin-reflect's ReflectKotlinClassFinder under the short name ye.b_2 (a = findKotlinClassOrContent: loads the class by its runtime name and reads its metadata through NativeSupport.readClassMetadata; app.classes.ClassSource names the same type) (stand-in). */
package ye

/** KotlinClassFinder.Result.KotlinClass (s_3 = the class read). */
class KotlinClassResult(@JvmField val s_3: c_2)

class b_2(private val classLoader: ClassLoader) {
    fun a(classId: xf.b_2, metadataVersion: uf.f_2): KotlinClassResult? {
        val relative = classId.relativeClassName.asString().replace('.', '$')
        val packageName = classId.packageFqName.asString()
        val runtimeName = if (packageName.isEmpty()) relative else "$packageName.$relative"
        val klass = try {
            Class.forName(runtimeName, false, classLoader)
        } catch (e: ClassNotFoundException) {
            return null
        }
        val kotlinClass = app.util2.NativeSupport.readClassMetadata(klass) ?: return null
        return KotlinClassResult(kotlinClass)
    }
}
