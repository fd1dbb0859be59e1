/** Stands for BouncyCastle TLS's TlsClientContext under the name tlsapi.ClientContext (stand-in interface: the handshake's parameters). */
package tlsapi;

public interface ClientContext {
    HandshakeParameters getParameters();
}
