/** Stands for kotlin-reflect's JvmProtoBufUtil.isMovedFromInterfaceCompanion (JvmFlags.IS_MOVED_FROM_INTERFACE_COMPANION, bit 0 of the property's JVM flags) (stand-in). */
package props

object PropertyChecks {
    @JvmStatic
    fun isSpecial(property: proto.PropertyProto): Boolean = (property.jvmFlags and 1) == 1
}
