/** Stands for Bouncy Castle TLS's TlsProtocol (a blocking client connection's streams and shutdown) under the name tls.TlsConnection (stand-in; ml.c0_2, the client protocol, extends it). */
package tls;

public class TlsConnection {
    /** Whether the connection was made over blocking streams (getInputStream / getOutputStream need it). */
    public boolean blocking = true;
    /** The application-data input stream; its s is the protocol it reads from. */
    public final com.google.android.gms.internal.fido.i3_2 inputStream = new com.google.android.gms.internal.fido.i3_2();
    public final streams.TlsOutput outputStream = new streams.TlsOutput();
    private boolean closed;

    public TlsConnection() {
        this.inputStream.s = new TlsHandler();
    }

    /** close: sends close_notify when user-initiated; here only marks the connection closed. */
    public void shutdown(boolean userCanceled) {
        this.closed = true;
    }

    public boolean isClosed() {
        return this.closed;
    }
}
