/** Stands for BouncyCastle JSSE's ProvX509Key (the key manager's choice: key type, private key, chain) under the name jsse.SelectedCredentials. */
package jsse;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public final class SelectedCredentials implements keys.ClientCredentials {
    public final String keyType;
    public final PrivateKey privateKey;
    public final X509Certificate[] certificateChain;

    public SelectedCredentials(String keyType, PrivateKey privateKey, X509Certificate[] certificateChain) {
        this.keyType = keyType;
        this.privateKey = privateKey;
        this.certificateChain = certificateChain;
    }

    @Override
    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    @Override
    public X509Certificate[] getCertificateChain() {
        return certificateChain;
    }
}
