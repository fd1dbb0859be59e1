/*
 * Holds the pairing secret bytes and the key pair that SocketTransport gets from its identity
 * supplier and hands to KeyExportHandshake.
 */
package adb;

import java.security.KeyPair;

/** Identity material used by the pairing TLS handshake. */
public final class PairingIdentity {
  public final byte[] pairingSecret;
  public final KeyPair keyPair;

  public PairingIdentity(byte[] pairingSecret, KeyPair keyPair) {
    this.pairingSecret = pairingSecret;
    this.keyPair = keyPair;
  }
}
