/** Stands for OkHttp's Protocol under its short name uh.q_2 (each constant hands on to its okhttp3.Protocol through protocol()). */
package uh;

public enum q_2 {
    HTTP_1_0(okhttp3.Protocol.HTTP_1_0),
    HTTP_1_1(okhttp3.Protocol.HTTP_1_1),
    SPDY_3(okhttp3.Protocol.SPDY_3),
    HTTP_2(okhttp3.Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(okhttp3.Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(okhttp3.Protocol.QUIC);

    private final okhttp3.Protocol protocol;

    q_2(okhttp3.Protocol protocol) {
        this.protocol = protocol;
    }

    /** The real OkHttp protocol. */
    public okhttp3.Protocol protocol() {
        return protocol;
    }

    /** The protocol's ALPN / wire name, as OkHttp's toString gives it. */
    @Override
    public String toString() {
        return protocol.toString();
    }
}
