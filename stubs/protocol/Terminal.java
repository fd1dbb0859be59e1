/** Stands for the mark on a TLS key exchange that requires a ServerKeyExchange message (plain marker interface). */
package protocol;

public interface Terminal {
}
