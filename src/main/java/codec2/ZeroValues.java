package codec2;

/**
 * Shared zero constants. zeroTime is four zero fields packed by BundleState.pack.
 */
public abstract class ZeroValues {

    public static final long zeroTime;

    public static final int zeroIndex;

    static {
        zeroIndex = 0;
        zeroTime = BundleState.pack(0, 0, 0, 0);
    }
}
