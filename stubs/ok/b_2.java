/** Stands for BouncyCastle JSSE's BCSNIHostName under its short name (a = the host name normalised to ASCII as the SNI host name keeps it, throwing on an invalid name; hands on to org.bouncycastle.jsse.BCSNIHostName). */
package ok;

public final class b_2 {
    private b_2() {
    }

    public static String a(String hostname) {
        return new org.bouncycastle.jsse.BCSNIHostName(hostname).getAsciiName();
    }
}
