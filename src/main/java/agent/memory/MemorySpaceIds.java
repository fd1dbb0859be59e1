package agent.memory;

/** The memory space id check under the name the memory tool handler calls; MemoryHelpers does the work. */
public final class MemorySpaceIds extends MemoryHelpers {
    private MemorySpaceIds() {
    }

    public static boolean isValid(String spaceId) {
        return isValidSpaceId(spaceId);
    }
}
