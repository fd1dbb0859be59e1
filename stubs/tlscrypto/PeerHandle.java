/** Stands for the peer object createPeer gives (Bouncy Castle TLS) in GeckoUtils' TLS crypto provider (plain interface; only passed and returned there). */
package tlscrypto;

public interface PeerHandle {
}
