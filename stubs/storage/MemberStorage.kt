/** Stands for kotlin-reflect's memoized storage of a compiled class's member annotations and property constants (storageManager.createMemoizedFunction over loadAnnotationsAndInitializers) (stand-in: a cache over the given reader). */
package storage

import java.util.concurrent.ConcurrentHashMap

/** What one compiled class holds: annotations per member signature, constant initializers per property signature, and an annotation class's parameter defaults per getter signature. */
class LoadedMembers(
    @JvmField val memberAnnotations: Map<jvm.MemberSignature, List<Any?>>,
    @JvmField val propertyConstants: Map<jvm.MemberSignature, Any?>,
    @JvmField val annotationParametersDefaultValues: Map<jvm.MemberSignature, Any?> = emptyMap(),
) {
    /** The member annotations under the short name (qf.c_2.a). */
    val a: Map<jvm.MemberSignature, List<Any?>> get() = memberAnnotations
}

class MemberStorage(private val reader: (jvm.BinaryClass) -> LoadedMembers) {
    private val loaded = ConcurrentHashMap<jvm.BinaryClass, LoadedMembers>()

    fun forClass(binaryClass: jvm.BinaryClass): LoadedMembers = loaded.getOrPut(binaryClass) { reader(binaryClass) }

    /** [forClass] under the short name the loader's cache is called by. */
    fun c(binaryClass: jvm.BinaryClass): LoadedMembers = forClass(binaryClass)
}
