/** Stands for r7.c_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r7;

public class c_2 {
    public c_2() {
    }

    public static <R> R A(String p0) {
        throw new UnsupportedOperationException("stand-in: c_2.A");
    }

    public static <R> R Y(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: c_2.Y");
    }

    public static <R> R n(byte[] p0, byte[] p1, byte[] p2, byte[] p3) {
        throw new UnsupportedOperationException("stand-in: c_2.n");
    }

    /** concatenate(a, b, c) of BouncyCastle's Arrays (hands on to org.bouncycastle.util.Arrays). */
    public static byte[] m(byte[] a, byte[] b, byte[] c) {
        return org.bouncycastle.util.Arrays.concatenate(a, b, c);
    }

    public static <R> R v(String p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: c_2.v");
    }

    /** capitalizeAsciiOnly: the first character upper-cased when it is an ASCII lower-case letter. */
    public static String i(String text) {
        if (text.isEmpty()) {
            return text;
        }
        char first = text.charAt(0);
        return first >= 'a' && first <= 'z' ? Character.toUpperCase(first) + text.substring(1) : text;
    }

    /** clone(data) of BouncyCastle's Arrays (hands on to org.bouncycastle.util.Arrays). */
    public static byte[] k(byte[] data) {
        return org.bouncycastle.util.Arrays.clone(data);
    }
}
