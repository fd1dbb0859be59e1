/** Stands for BouncyCastle TLS's TlsVerifier under its short name (w0 = getStreamVerifier, B0 = verifyRawSignature; the signed value comes as mc.c0_2 with s_3 = its SignatureAndHashAlgorithm, X = its signature bytes). */
package nl;

import java.io.IOException;

public interface u_2 {
    w_2 w0(mc.c0_2 signed) throws IOException;

    boolean B0(mc.c0_2 signed, byte[] bs) throws IOException;
}
