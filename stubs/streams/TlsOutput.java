/** Stands for Bouncy Castle TLS's TlsOutputStream under the name streams.TlsOutput (stand-in: writes to a TLS connection that is not established fail). */
package streams;

public class TlsOutput extends java.io.OutputStream {
    public TlsOutput() {
    }

    @Override
    public void write(int b) throws java.io.IOException {
        throw new java.io.IOException("TLS connection is not established");
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws java.io.IOException {
        throw new java.io.IOException("TLS connection is not established");
    }
}
