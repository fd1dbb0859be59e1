/** Stands for kotlin-reflect's deserialization pieces (ClassData, ClassDataFinder, the class source lookup, DeserializationComponents with its StorageManager) under the names deser.ClassData, deser.ClassDataSource, deser.ClassSource, deser.Components (stand-in: plain values; the storage manager memoizes in maps). */
package deser

import metadata.NameLookup
import proto.ClassProto

/** A class's metadata as the deserializer needs it. */
class ClassData(
    @JvmField val nameResolver: NameLookup,
    @JvmField val classProto: ClassProto,
    @JvmField val metadataVersion: app.metadata.MetadataVersion,
    @JvmField val sourceElement: sources.SourceInfo,
)

/** ClassDataFinder: the metadata of a class id, or null. */
interface ClassDataSource {
    fun findClassData(classId: xf.b_2): ClassData?
}

/** Where a class's binary comes from (the finder asks it for each class it returns). */
fun interface ClassSource {
    fun sourceFor(classId: xf.b_2): sources.SourceInfo
}

/** LockBasedStorageManager as the deserializer uses it: memoized functions and lazy values. */
class StorageManager {
    fun <K, V> memoize(compute: (K) -> V): (K) -> V {
        val values = java.util.concurrent.ConcurrentHashMap<Any, Any>()
        val none = Any()
        return { key ->
            @Suppress("UNCHECKED_CAST")
            val found = values.getOrPut(key ?: none) { compute(key) ?: none }
            @Suppress("UNCHECKED_CAST")
            (if (found === none) null else found) as V
        }
    }
}

class Components(@JvmField val storageManager: StorageManager)
