/** Stands for Compose's SlotTable under the name slots.SlotTable (stand-in: the stand-in composer keeps no slot table, so a table has no groups; WorkLoadQuery kind 16's composition lookup reads it). */
package slots;

public class SlotTable {
    /** Number of groups in the table (five ints each in a reader's groups array). */
    public int groupsSize;

    /** A reader over the table (closed by the caller). */
    public SlotReader openReader() {
        return new SlotReader(this);
    }
}
