/** Stands for BouncyCastle TLS's JcaTlsCrypto under its short name (extends org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto: i = its JCA helper with F = createSignature, k = getSecureRandom). */
package ql;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.Signature;
import org.bouncycastle.jcajce.util.JcaJceHelper;

public class h_2 extends org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto {
    /** The helper the crypto creates its JCA objects with. */
    public final Helper i;
    /** The crypto's secure random. */
    public final SecureRandom k;

    public h_2(JcaJceHelper helper, SecureRandom entropySource, SecureRandom nonceEntropySource) {
        super(helper, entropySource, nonceEntropySource);
        this.i = new Helper(helper);
        this.k = getSecureRandom();
    }

    /** JcaJceHelper under the short member names the code calls. */
    public static final class Helper {
        private final JcaJceHelper helper;

        Helper(JcaJceHelper helper) {
            this.helper = helper;
        }

        /** createSignature(algorithm). */
        public Signature F(String algorithm) throws GeneralSecurityException {
            return helper.createSignature(algorithm);
        }
    }

    /** createStreamSigner(algorithmName, parameter, privateKey, needsRandom), as the short-named nl.v_2. */
    public nl.v_2 l0(String algorithmName, java.security.spec.AlgorithmParameterSpec parameter, java.security.PrivateKey privateKey, boolean needsRandom) throws java.io.IOException {
        final org.bouncycastle.tls.crypto.TlsStreamSigner signer = createStreamSigner(algorithmName, parameter, privateKey, needsRandom);
        return new nl.v_2() {
            @Override
            public java.io.OutputStream getOutputStream() throws java.io.IOException {
                return signer.getOutputStream();
            }

            @Override
            public byte[] getSignature() throws java.io.IOException {
                return signer.getSignature();
            }
        };
    }

    /** createStreamVerifier(algorithmName, parameter, signature, publicKey), as the short-named nl.w_2. */
    public nl.w_2 n0(String algorithmName, java.security.spec.AlgorithmParameterSpec parameter, byte[] signature, java.security.PublicKey publicKey) throws java.io.IOException {
        final org.bouncycastle.tls.crypto.TlsStreamVerifier verifier = createStreamVerifier(algorithmName, parameter, signature, publicKey);
        return new nl.w_2() {
            @Override
            public java.io.OutputStream a() throws java.io.IOException {
                return verifier.getOutputStream();
            }

            @Override
            public boolean c() throws java.io.IOException {
                return verifier.isVerified();
            }
        };
    }
}
