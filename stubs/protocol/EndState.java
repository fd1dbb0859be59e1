/** Stands for the mark on a TLS key exchange that needs no CertificateVerify (plain marker interface). */
package protocol;

public interface EndState {
}
