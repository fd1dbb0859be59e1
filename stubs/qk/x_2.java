/** Stands for BouncyCastle JSSE's IDNUtil under its short name (a = toASCII(input, flag), b = toUnicode(input, 0), as HostnameUtil's DNS-name match round-trips both names; hands on to org.bouncycastle.jsse.provider.IDNUtil). */
package qk;

public final class x_2 {
    private x_2() {
    }

    public static String a(int flag, String input) {
        return org.bouncycastle.jsse.provider.IDNUtil.toASCII(input, flag);
    }

    public static String b(String input) {
        return org.bouncycastle.jsse.provider.IDNUtil.toUnicode(input, 0);
    }
}
