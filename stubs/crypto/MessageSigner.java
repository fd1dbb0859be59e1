/** Stands for BouncyCastle's Signer (init, update, generateSignature, verifySignature) under the name crypto.MessageSigner, as DispatchHolder's SLH-DSA signer implements it (stand-in interface: init takes a crypto.KeyParameters). */
package crypto;

import java.io.IOException;

public interface MessageSigner {
    void init(boolean forSigning, KeyParameters params);

    void update(byte b) throws IOException;

    void update(byte[] in, int offset, int length) throws IOException;

    byte[] generateSignature() throws IOException;

    boolean verifySignature(byte[] signature) throws IOException;
}
