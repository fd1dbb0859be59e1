/** Stands for kotlin-reflect's JavaResolverComponents under the name com.ralbetro.mca.ResolverComponents (stand-in: the module descriptor its callers read built-ins through, the reflection types, the class resolver's holder and the storage manager McaServiceHub's JavaTypeResolver kind reads). */
package com.ralbetro.mca

class ResolverComponents(@JvmField val module: Any?) {
    @JvmField
    var reflectionTypes: Any? = null

    @JvmField
    var classResolverHolder: Any? = null

    @JvmField
    var storageManager: Any? = null
}
