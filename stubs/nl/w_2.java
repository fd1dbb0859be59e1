/** Stands for BouncyCastle TLS's TlsStreamVerifier under its short name (a = getOutputStream, c = isVerified; extends org.bouncycastle.tls.crypto.TlsStreamVerifier and hands its methods on to them). */
package nl;

import java.io.IOException;
import java.io.OutputStream;

public interface w_2 extends org.bouncycastle.tls.crypto.TlsStreamVerifier {
    OutputStream a() throws IOException;

    boolean c() throws IOException;

    @Override
    default OutputStream getOutputStream() throws IOException {
        return a();
    }

    @Override
    default boolean isVerified() throws IOException {
        return c();
    }
}
