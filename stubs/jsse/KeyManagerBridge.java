/** Stands for BouncyCastle JSSE's ProvX509KeyManager / X509KeyManager adapter under the name jsse.KeyManagerBridge (hands on to a javax.net.ssl.X509KeyManager). */
package jsse;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509KeyManager;
import javax.security.auth.x500.X500Principal;

public final class KeyManagerBridge {
    private final X509KeyManager keyManager;
    private final SignatureSupport signatureSupport;

    public KeyManagerBridge(X509KeyManager keyManager, SignatureSupport signatureSupport) {
        this.keyManager = keyManager;
        this.signatureSupport = signatureSupport;
    }

    public SignatureSupport getSignatureSupport() {
        return signatureSupport;
    }

    /** The credentials the key manager picks for one of the key types, or null when it picks none. */
    public keys.ClientCredentials chooseCredentials(String[] keyTypes, X500Principal[] issuers) {
        for (String keyType : keyTypes) {
            String alias = keyManager.chooseClientAlias(new String[] {keyType}, issuers, null);
            if (alias == null) {
                continue;
            }
            PrivateKey privateKey = keyManager.getPrivateKey(alias);
            X509Certificate[] chain = keyManager.getCertificateChain(alias);
            if (privateKey != null && chain != null && chain.length > 0) {
                return new SelectedCredentials(keyType, privateKey, chain);
            }
        }
        return null;
    }
}
