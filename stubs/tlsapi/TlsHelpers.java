/** Stands for BouncyCastle TLS's TlsUtils under the name tlsapi.TlsHelpers (hands on to org.bouncycastle.tls.TlsUtils). */
package tlsapi;

import org.bouncycastle.tls.TlsUtils;

public final class TlsHelpers {
    public static final String[] EMPTY_STRINGS = TlsUtils.EMPTY_STRINGS;

    private TlsHelpers() {
    }

    public static byte[] cloneBytes(byte[] data) {
        return TlsUtils.clone(data);
    }

    public static boolean isTls12(TlsVersion version) {
        return TlsUtils.isTLSv12(version.real);
    }

    public static boolean isTls13(TlsVersion version) {
        return TlsUtils.isTLSv13(version.real);
    }
}
