/** Stands for BouncyCastle TLS's TlsContext under the name tls.TlsContext (stand-in interface; AbstractTlsContext is the implementation). */
package tls;

public interface TlsContext {
}
