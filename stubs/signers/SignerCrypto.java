/** Stands for BouncyCastle TLS's BcTlsCrypto under the name signers.SignerCrypto (extends org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto). */
package signers;

import java.security.SecureRandom;

public class SignerCrypto extends org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto {
    public SignerCrypto(SecureRandom random) {
        super(random);
    }
}
