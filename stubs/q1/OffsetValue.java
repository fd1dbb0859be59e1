/** Stands for Compose's Offset under the name OffsetValue (stand-in; see q1.b_2). */
package q1;

public final class OffsetValue {
    public final long a;
    /** The packed offset under its long name (ActionDispatcher reads it so). */
    public final long value;

    public OffsetValue(long packed) {
        this.a = packed;
        this.value = packed;
    }
}
