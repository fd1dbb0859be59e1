/** Stands for OkHttp's Handshake (hands on to okhttp3.Handshake; peer certificates come from a function, as in the library). */
package uh;

import java.security.cert.Certificate;
import java.util.List;

public class j_2 {
    public final okhttp3.Handshake handshake;

    /** peerCertificates: a function giving the peer's certificate list (the code hands a merged Function0 lambda). */
    @SuppressWarnings("unchecked")
    public j_2(w_2 tlsVersion, g cipherSuite, List<Certificate> localCertificates, kotlin.jvm.functions.Function0<?> peerCertificates) {
        this.handshake = new okhttp3.Handshake(tlsVersion.version, cipherSuite.suite, localCertificates,
                (kotlin.jvm.functions.Function0<? extends List<? extends Certificate>>) peerCertificates);
    }

    @Override
    public String toString() {
        return handshake.toString();
    }
}
