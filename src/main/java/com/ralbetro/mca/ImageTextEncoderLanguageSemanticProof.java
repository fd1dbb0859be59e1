/*
 * Immutable value holding a proof version number and five strings: signer key id, signer
 * certificate SHA-256, signature algorithm, payload SHA-256 and a Base64 signature. equals
 * compares all six fields, hashCode folds them with multiplier 31, and toString lists them in
 * declaration order. Nothing here verifies the signature or the digests; they are only stored and
 * compared.
 */
package com.ralbetro.mca;

import app.runtime3.StringFormatter;
import helpers.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class ImageTextEncoderLanguageSemanticProof {
    public final int proofVersion;
    public final String signerKeyId;
    public final String signerCertificateSha256;
    public final String signatureAlgorithm;
    public final String payloadSha256;
    public final String signatureBase64;

    public ImageTextEncoderLanguageSemanticProof(int proofVersion, String signerKeyId, String signerCertificateSha256, String signatureAlgorithm, String payloadSha256, String signatureBase64) {
        this.proofVersion = proofVersion;
        this.signerKeyId = signerKeyId;
        this.signerCertificateSha256 = signerCertificateSha256;
        this.signatureAlgorithm = signatureAlgorithm;
        this.payloadSha256 = payloadSha256;
        this.signatureBase64 = signatureBase64;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTextEncoderLanguageSemanticProof)) {
            return false;
        }
        ImageTextEncoderLanguageSemanticProof that = (ImageTextEncoderLanguageSemanticProof) other;
        // proofVersion compares with ==, and the five strings go through ee.l_2.e. The chain stops
        // at the first mismatch.
        return this.proofVersion == that.proofVersion && ee.l_2.e(this.signerKeyId, that.signerKeyId) && ee.l_2.e(this.signerCertificateSha256, that.signerCertificateSha256) && ee.l_2.e(this.signatureAlgorithm, that.signatureAlgorithm) && ee.l_2.e(this.payloadSha256, that.payloadSha256) && ee.l_2.e(this.signatureBase64, that.signatureBase64);
    }

    @Override
    public final int hashCode() {
        // The four middle strings are folded onto proofVersion's hash. signatureBase64 is then
        // added without a multiply, and its hashCode is called directly, so a null signatureBase64
        // makes hashCode throw NullPointerException.
        return this.signatureBase64.hashCode() + HashUtils.hashAddString(HashUtils.hashAddString(HashUtils.hashAddString(HashUtils.hashAddString(Integer.hashCode(this.proofVersion) * 31, 31, this.signerKeyId), 31, this.signerCertificateSha256), 31, this.signatureAlgorithm), 31, this.payloadSha256);
    }

    @Override
    public final String toString() {
        // The signature and both digests are printed in full, so the output can be long.
        StringBuilder sbStartBuilderWithInt = StringBuilderUtils.startBuilderWithInt(this.proofVersion, "ImageTextEncoderLanguageSemanticProof(proofVersion=", ", signerKeyId=", this.signerKeyId, ", signerCertificateSha256=");
        StringBuilderUtils.appendStrings(sbStartBuilderWithInt, this.signerCertificateSha256, ", signatureAlgorithm=", this.signatureAlgorithm, ", payloadSha256=");
        return StringFormatter.finishStrings(sbStartBuilderWithInt, this.payloadSha256, ", signatureBase64=", this.signatureBase64, ")");
    }
}
