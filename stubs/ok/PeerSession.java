/** Stands for Bouncy Castle JSSE's BCExtendedSSLSession under the name AppUtils2.toLegacyCertificateChain uses (hands on to bctls: wrapsCertificates = isFipsMode). */
package ok;

public abstract class PeerSession extends org.bouncycastle.jsse.BCExtendedSSLSession {
    /** In FIPS mode the legacy chain wraps the peer's certificates instead of re-encoding them. */
    public boolean wrapsCertificates() {
        return isFipsMode();
    }
}
