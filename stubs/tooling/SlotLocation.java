/** Stands for where a value sits in a Compose slot table (group, and slot index within it or null for the group's data) under the name tooling.SlotLocation (stand-in). */
package tooling;

public final class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
