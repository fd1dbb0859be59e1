/** Stands for Compose's SlotReader under the name slots.SlotReader (stand-in over slots.SlotTable: the stand-in table holds no groups, data or slots). */
package slots;

public class SlotReader {
    public final SlotTable table;
    /** The group records, five ints per group; the fifth is the group's first slot (its data anchor). */
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groupsSize = table.groupsSize;
        this.groups = new int[table.groupsSize * 5];
        this.slotsSize = 0;
    }

    public boolean hasGroupData(int group) {
        return false;
    }

    public Object groupData(int group) {
        return null;
    }

    /** The index-th slot of group (none in the stand-in). */
    public Object slot(int group, int index) {
        return null;
    }

    public void close() {
    }
}
