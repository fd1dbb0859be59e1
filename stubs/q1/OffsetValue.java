/** Stands for Compose's Offset under the name OffsetValue (stand-in; see q1.b_2). */
package q1;

public final class OffsetValue {
    public final long a;

    public OffsetValue(long packed) {
        this.a = packed;
    }
}
