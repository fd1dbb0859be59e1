/** Stands for Compose's SubcomposeSlotReusePolicy and its SlotIdsSet under the names layout.SlotReusePolicy and layout.SlotIdSet (stand-in: the ids of reusable slots in an ordered set). */
package layout

import collection.OrderedSet

interface SlotReusePolicy {
    fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean

    /** getSlotsToRetain: removes from [slotIds] the slots not to keep for reuse. */
    fun retainSlots(slotIds: SlotIdSet)
}

class SlotIdSet(@JvmField val set: OrderedSet = OrderedSet()) {
    fun add(slotId: Any?): Boolean = set.add(slotId)

    fun remove(slotId: Any?): Boolean = set.remove(slotId)
}
