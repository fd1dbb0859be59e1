/** Stands for BouncyCastle TLS's TlsSigner under its short name (b = generateRawSignature, e = getStreamSigner). */
package nl;

import java.io.IOException;

public interface x_2 {
    byte[] b(ml.a0_2 algorithm, byte[] hash) throws IOException;

    v_2 e(ml.a0_2 algorithm) throws IOException;
}
