/** Stands for the peer configuration createPeer takes (Bouncy Castle TLS config object) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface PeerConfig {
}
