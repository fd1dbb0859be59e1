/** Stands for Bouncy Castle's typed TlsCertificate (what createPeerKey(type, encoding) gives) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlskeys;

public interface PeerKey {
}
