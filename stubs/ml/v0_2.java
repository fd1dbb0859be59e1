/** Stands for ml.v0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class v0_2 {
    public v0_2() {
    }

    public static <R> R L0(byte[] p0, int p1, int p2) {
        throw new UnsupportedOperationException("stand-in: v0_2.L0");
    }

    public static <R> R a0(int p0) {
        throw new UnsupportedOperationException("stand-in: v0_2.a0");
    }

    public static <R> R W(Object p0) {
        throw new UnsupportedOperationException("stand-in: v0_2.W");
    }

    public static <R> R u(Object p0, Object p1, Object p2, String p3, byte[] p4) {
        throw new UnsupportedOperationException("stand-in: v0_2.u");
    }

    /** TlsUtils.getOIDForHashAlgorithm(hash) of BouncyCastle TLS (hands on to it). */
    public static org.bouncycastle.asn1.ASN1ObjectIdentifier J(int hashAlgorithm) {
        return org.bouncycastle.tls.TlsUtils.getOIDForHashAlgorithm((short) hashAlgorithm);
    }

    /** TlsUtils.isValidUint8(i) of BouncyCastle TLS (hands on to it). */
    public static boolean b0(int i) {
        return org.bouncycastle.tls.TlsUtils.isValidUint8(i);
    }

    /** TlsUtils.clone(data) of BouncyCastle TLS (hands on to it). */
    public static byte[] k(byte[] data) {
        return org.bouncycastle.tls.TlsUtils.clone(data);
    }
}
