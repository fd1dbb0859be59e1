package codec2;

/**
 * Shared zero constants. zeroTime is four zero fields packed by g3.a_2.pack (Compose Constraints).
 */
public abstract class ZeroValues {

    public static final long zeroTime;

    public static final int zeroIndex;

    static {
        zeroIndex = 0;
        zeroTime = g3.a_2.pack(0, 0, 0, 0);
    }
}
