/** Stands for Bouncy Castle's org.bouncycastle.util.Arrays under the name the implicit-IV block cipher (media3 c_2) uses (hands on to it). */
package asn1;

public final class AlgorithmIdentifierUtil {
    private AlgorithmIdentifierUtil() {
    }

    public static byte[] copyOfRange(byte[] data, int from, int to) {
        return org.bouncycastle.util.Arrays.copyOfRange(data, from, to);
    }
}
