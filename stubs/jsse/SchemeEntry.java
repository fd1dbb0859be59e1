/** Stands for BouncyCastle JSSE's SignatureSchemeInfo under the name jsse.SchemeEntry (a SignatureScheme and whether it is disabled; toAlgorithm hands on to org.bouncycastle.tls.SignatureScheme). */
package jsse;

import org.bouncycastle.tls.SignatureAndHashAlgorithm;

public final class SchemeEntry {
    public final SignatureScheme scheme;
    public final boolean disabled;

    public SchemeEntry(SignatureScheme scheme, boolean disabled) {
        this.scheme = scheme;
        this.disabled = disabled;
    }

    public SignatureAndHashAlgorithm toAlgorithm() {
        return org.bouncycastle.tls.SignatureScheme.getSignatureAndHashAlgorithm(scheme.code);
    }

    @Override
    public String toString() {
        return scheme.toString();
    }
}
