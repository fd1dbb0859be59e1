/**
 * Stands for Compose's TextUnit under its short name (stand-in). Packed as a long as in Compose: the
 * unit type in the high bits (1 sp, 2 em, 0 unspecified), the float's bits in the low 32; c is Unspecified.
 */
package g3;

public final class o_2 {
    public static final long c = pack(0L, Float.NaN);
    public static final long SP = 0x1_0000_0000L;
    public static final long EM = 0x2_0000_0000L;

    /** A boxed TextUnit: its packed value. */
    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(float value) {
        return pack(SP, value);
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xFF_0000_0000L) == SP;
    }

    /** equals of two TextUnits. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
