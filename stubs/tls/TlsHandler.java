/** Stands for Bouncy Castle TLS's TlsProtocol as its input stream reads from it (readApplicationData) under the name tls.TlsHandler (stand-in: a protocol that was never connected has no application data). */
package tls;

public class TlsHandler {
    public TlsHandler() {
    }

    /** readApplicationData(buffer, offset, length): bytes read, or -1 once the connection is closed. */
    public int readApplicationData(byte[] buffer, int offset, int length) throws java.io.IOException {
        throw new java.io.IOException("TLS connection is not established");
    }
}
