/** Stands for Compose's slot table group helpers under the name slots.SlotGroups (stand-in: the record layout WorkLoadQuery kind 16 names, five ints per group). */
package slots;

public final class SlotGroups {
    private SlotGroups() {
    }

    /** The first slot of group: the fifth int of its record. */
    public static int dataAnchor(int group, int[] groups) {
        return groups[group * 5 + 4];
    }
}
