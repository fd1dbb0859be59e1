/** Stands for kotlin-reflect's EnumEntryClassDescriptors lookup (enumEntryByName) under the name enumdata.EntryLookup (stand-in: gives the enum entry's proto by name from the holder's map, the kotlin-reflect descriptor is not built). */
package enumdata

class EntryLookup(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val holder: app.agent.admin.AgentRuntimeHolder,
    @Suppress("UNUSED_PARAMETER") owner: classes.DeserializedClass,
) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = (holder.primary as Map<*, *>)[name]
}
