package clientkit;

import signers.SignerCrypto;
import tlsapi.ClientContext;

/**
 * A TLS client that answers a certificate request with its own key material. Worked out from
 * TaggedHolder.createSignerCredentials, which reads its context, crypto and keyMaterial to build
 * the credentialed signer.
 */
public final class SigningClient {
    public final ClientContext context;
    public final SignerCrypto crypto;
    public final KeyMaterial keyMaterial;

    public SigningClient(ClientContext context, SignerCrypto crypto, KeyMaterial keyMaterial) {
        this.context = context;
        this.crypto = crypto;
        this.keyMaterial = keyMaterial;
    }
}
