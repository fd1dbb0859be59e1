package clientkit;

import java.security.KeyPair;

/**
 * The key pair and DER certificate a TLS client authenticates with. Worked out from
 * TaggedHolder.createSignerCredentials, which parses keyPair's private key (PKCS#8) and sends
 * certificate as the one-entry chain.
 */
public final class KeyMaterial {
    public final KeyPair keyPair;
    public final byte[] certificate;

    public KeyMaterial(KeyPair keyPair, byte[] certificate) {
        this.keyPair = keyPair;
        this.certificate = certificate;
    }
}
