package callbacks;

/**
 * The TLS client's authentication (the library's TlsAuthentication) as adb.KeyExportHandshake.t1
 * hands it out (kind 29, over the handshake). The pairing channel does not check the server's
 * certificate: the peer is proven afterwards through the exported key material, so the server
 * certificate is accepted as given; no client certificate is offered (null credentials). Worked
 * out from KeyExportHandshake and SocketTransport, which check only the exported key.
 */
public final class SharedCallbacks {
    public final Object owner;
    public final int kind;

    public SharedCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** notifyServerCertificate: accepted as given. */
    public void notifyServerCertificate(Object serverCertificate) {
    }

    /** getClientCredentials: none. */
    public Object getClientCredentials(Object certificateRequest) {
        return null;
    }
}
