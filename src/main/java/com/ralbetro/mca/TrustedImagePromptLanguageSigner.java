/*
 * Immutable description of a signer: a certificate SHA-256 string, a public key and a signature
 * algorithm name, where the key and the algorithm may each be null. Equality compares all three.
 */
package com.ralbetro.mca;

import java.security.PublicKey;

public final class TrustedImagePromptLanguageSigner {
    public final String certificateSha256;
    public final PublicKey publicKey;
    public final String signatureAlgorithm;

    /**
     * Only certificateSha256 goes to ee.l_2.i. publicKey and signatureAlgorithm are stored without
     * any call, so either one may be null.
     */
    public TrustedImagePromptLanguageSigner(String certificateSha256, PublicKey publicKey, String signatureAlgorithm) {
        ee.l_2.i("certificateSha256", (Object) certificateSha256);
        this.certificateSha256 = certificateSha256;
        this.publicKey = publicKey;
        this.signatureAlgorithm = signatureAlgorithm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustedImagePromptLanguageSigner)) {
            return false;
        }
        TrustedImagePromptLanguageSigner trustedImagePromptLanguageSigner = (TrustedImagePromptLanguageSigner) obj;
        // Two signers are equal only when ee.l_2.e accepts all three pairs. The key pair is handed
        // over as PublicKey objects, not as encoded bytes.
        if (!ee.l_2.e(this.certificateSha256, trustedImagePromptLanguageSigner.certificateSha256) || !ee.l_2.e(this.publicKey, trustedImagePromptLanguageSigner.publicKey) || !ee.l_2.e(this.signatureAlgorithm, trustedImagePromptLanguageSigner.signatureAlgorithm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the certificate directly; a null key or algorithm hashes as 0.
        int hashCode = this.certificateSha256.hashCode();
        int hashCode2 = this.publicKey == null ? 0 : this.publicKey.hashCode();
        return ((((hashCode * 31) + hashCode2) * 31) + (this.signatureAlgorithm == null ? 0 : this.signatureAlgorithm.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrustedImagePromptLanguageSigner(certificateSha256=");
        sb.append(this.certificateSha256);
        sb.append(", publicKey=");
        // Appends the PublicKey object's own toString, whose content depends on the key
        // implementation.
        sb.append(this.publicKey);
        sb.append(", signatureAlgorithm=");
        sb.append(this.signatureAlgorithm);
        sb.append(")");
        return sb.toString();
    }
}
