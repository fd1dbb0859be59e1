package adb;

import java.security.KeyPair;

/**
 * The device key that answers ADB's AUTH requests: the RSA pair that signs the token, and the public
 * key offered for the user to accept. Worked out from AdbPairConnection.performHandshake (signs with
 * keyPair's private key, sends publicKeyString() plus a NUL) and GcmCipher, whose
 * encodePublicKeyBlob gives the public key in the form sent.
 */
public final class AdbKeyMaterial {
    public final KeyPair keyPair;

    public AdbKeyMaterial(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    public String publicKeyString() {
        return new GcmCipher(this.keyPair).encodePublicKeyBlob();
    }
}
