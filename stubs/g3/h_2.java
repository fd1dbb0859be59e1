/** Stands for Compose's DpSize under its short name (stand-in): a packed pair of floats, width high, height low. */
package g3;

public final class h_2 {
    private h_2() {
    }

    /** height. */
    public static float a(long size) {
        return Float.intBitsToFloat((int) size);
    }

    /** width. */
    public static float b(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
