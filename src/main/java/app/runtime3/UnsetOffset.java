package app.runtime3;

// Sentinel for a size that has not been measured yet; both packed halves are -1.
public abstract class UnsetOffset {
    public static final long value;

    static {
        long l = -1;
        // The mask fills the low half and the shift fills the high half, so the result equals -1L.
        value = l & 0xffffffffL | l << 32;
    }
}
