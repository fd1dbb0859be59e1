/** Stands for BouncyCastle's Strings under its short name (c = toByteArray; hands on to org.bouncycastle.util.Strings). */
package sl;

public final class d_2 {
    private d_2() {
    }

    public static byte[] c(String text) {
        return org.bouncycastle.util.Strings.toByteArray(text);
    }
}
