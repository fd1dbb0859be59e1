/** Stands for BouncyCastle TLS's TlsUtils write helpers under the name tls.TlsEncoding (hands on to org.bouncycastle.tls.TlsUtils; writeUint16 takes the buffer first here). */
package tls;

import org.bouncycastle.tls.TlsUtils;

public final class TlsEncoding {
    private TlsEncoding() {
    }

    public static void writeUint64(long value, byte[] buffer, int offset) {
        TlsUtils.writeUint64(value, buffer, offset);
    }

    public static void writeVersion(tlsapi.TlsVersion version, byte[] buffer, int offset) {
        TlsUtils.writeVersion(version.real, buffer, offset);
    }

    public static void writeUint16(byte[] buffer, int value, int offset) {
        TlsUtils.writeUint16(value, buffer, offset);
    }
}
