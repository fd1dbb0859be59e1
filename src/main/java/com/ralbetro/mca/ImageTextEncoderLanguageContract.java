/*
 * Holds an encoder capability, its supported language set and optional evidence, and turns them
 * into one deterministic text through toContractString. Each variable part is sorted or
 * lower-cased with Locale.ROOT, so equal contracts produce equal text on any device and in any set
 * order. Missing evidence gives empty fields rather than dropped ones, which keeps the field count
 * fixed.
 */
package com.ralbetro.mca;

import app.bridge2.SortKeyComparator;
import app.task.CollectionUtils;
import app.tasks.Formatter;
import app.importer.SharedHelpers;
import app.runtime.Checks;
import text.IntegerParser;
import java.util.Locale;
import java.util.Set;

public final class ImageTextEncoderLanguageContract {
    public final ImageTextEncoderCapability capability;
    public final Set supportedLanguages;
    public final ImageTextEncoderLanguageEvidence evidence;

    public ImageTextEncoderLanguageContract(ImageTextEncoderCapability capability, Set supportedLanguages, ImageTextEncoderLanguageEvidence evidence) {
        this.capability = capability;
        this.supportedLanguages = supportedLanguages;
        this.evidence = evidence;
    }

    // Builds the versioned contract text; fields are joined with \u001e, list entries with \u001d and proof parts with \u001c.
    public final String toContractString() {
        // The enum constant name is used as it is, without lower-casing.
        var capabilityName = capability.name();
        // Sorting first makes the output independent of the set's iteration order; each language
        // is mapped by ValueMapper(24) and the results are joined with commas.
        var languages = CollectionUtils.joinToString(
            CollectionUtils.sortedWith((Iterable) supportedLanguages, new CacheRequest(27)),
            ",", null, null, new ValueMapper(24), 30
        );
        String proofText = null;
        ImageTextEncoderLanguageEvidence evidence = this.evidence;

        String evidenceId = null;
        if (evidence != null) {
            // Locale.ROOT keeps lower-casing stable on devices whose locale changes letter rules,
            // such as the Turkish dotted and dotless i.
            evidenceId = evidence.evidenceId.toLowerCase(Locale.ROOT);
            Checks.checkExpression("toLowerCase(...)", evidenceId);
        }
        String empty = "";
        // An empty field still gets its separator, so a contract without evidence still has eleven
        // fields and later positions never shift.
        var evidenceIdText = evidenceId != null ? evidenceId : "";

        String evidenceSha = null;
        if (evidence != null) {
            evidenceSha = evidence.evidenceSha256.toLowerCase(Locale.ROOT);
            Checks.checkExpression("toLowerCase(...)", evidenceSha);
        }
        var evidenceShaText = evidenceSha != null ? evidenceSha : "";

        String assetPath = null;
        String relativePath;
        if (evidence != null && (relativePath = evidence.textEncoderAsset.relativePath) != null) {
            // Backslashes become slashes before lower-casing, so "Models\Enc.bin" and
            // "models/enc.bin" produce the same field.
            assetPath = IntegerParser.replace(relativePath, '\\', '/').toLowerCase(Locale.ROOT);
            Checks.checkExpression("toLowerCase(...)", assetPath);
        }
        var assetPathText = assetPath != null ? assetPath : "";

        String assetFingerprint = null;
        String fingerprint;
        if (evidence != null && (fingerprint = evidence.textEncoderAsset.fingerprint) != null) {
            assetFingerprint = fingerprint.toLowerCase(Locale.ROOT);
            Checks.checkExpression("toLowerCase(...)", assetFingerprint);
        }
        var assetFingerprintText = assetFingerprint != null ? assetFingerprint : "";

        String assetSize = null;
        Long sizeBytes;
        // Only a non-null size is written, as a plain decimal number; a null size gives an empty
        // field.
        if (evidence != null && (sizeBytes = evidence.textEncoderAsset.sizeBytes) != null) {
            assetSize = String.valueOf(sizeBytes.longValue());
        }
        var assetSizeText = assetSize != null ? assetSize : "";

        String auxiliary = null;
        if (evidence != null) {
            Object aux = evidence.auxiliaryAssets;
            CacheRequest sortKey = new CacheRequest(26);
            // Auxiliary assets are ordered by the key from CacheRequest(26) before joining, so the
            // text does not depend on list order.
            auxiliary = CollectionUtils.joinToString(
                CollectionUtils.sortedWith((Iterable) aux, new SortKeyComparator(sortKey, 13)),
                "\u001d", null, null,
                new ValueMapper(25),
                30
            );
        }
        var auxiliaryText = auxiliary != null ? auxiliary : "";

        String additional = null;
        if (evidence != null) {
            additional = CollectionUtils.joinToString(
                CollectionUtils.sortedWith((Iterable) evidence.promptToEncoderAssets, new CacheRequest(28)),
                "\u001d", null, null,
                new ValueMapper(26),
                30
            );
        }
        var additionalText = additional != null ? additional : "";

        if (evidence != null) {
            ImageTextEncoderLanguageSemanticProof semanticProof = evidence.semanticProof;
            if (semanticProof != null) {
                // Six parts in a fixed order: version, key id, certificate hash, algorithm,
                // payload hash and signature.
                String[] proofParts = new String[6];
                proofParts[0] = String.valueOf(semanticProof.proofVersion);
                proofParts[1] = semanticProof.signerKeyId;
                // Only the two hashes are lower-cased; the key id, algorithm and Base64 signature
                // keep their case, and Base64 text is case-sensitive.
                String certificateSha = semanticProof.signerCertificateSha256.toLowerCase(Locale.ROOT);
                Checks.checkExpression("toLowerCase(...)", certificateSha);
                proofParts[2] = certificateSha;
                proofParts[3] = semanticProof.signatureAlgorithm;
                String payloadSha = semanticProof.payloadSha256.toLowerCase(Locale.ROOT);
                Checks.checkExpression("toLowerCase(...)", payloadSha);
                proofParts[4] = payloadSha;
                proofParts[5] = semanticProof.signatureBase64;
                proofText = CollectionUtils.joinToString(
                    SharedHelpers.listOfElements(proofParts),
                    "\u001c", null, null, null, 62);
            }
        }
        // The first field is a literal version tag, so any change to the field layout or order
        // calls for a new version value.
        return CollectionUtils.joinToString(
            SharedHelpers.listOfElements(new String[]{
                "promptLanguageContractVersion=1",
                capabilityName,
                languages,
                evidenceIdText,
                evidenceShaText,
                assetPathText,
                assetFingerprintText,
                assetSizeText,
                auxiliaryText,
                additionalText,
                proofText != null ? proofText : empty}),
            "\u001e", null,
            null, null, 62);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageTextEncoderLanguageContract)) {
            return false;
        }
        ImageTextEncoderLanguageContract that = (ImageTextEncoderLanguageContract) other;
        // Capabilities are compared by identity.
        if (this.capability != that.capability) {
            return false;
        }
        if (!Checks.areEqual(this.supportedLanguages, that.supportedLanguages)) {
            return false;
        }
        return Checks.areEqual(this.evidence, that.evidence);
    }

    public int hashCode() {
        // capability is dereferenced without a null check, so hashing expects a non-null
        // capability; the language set is folded in next, and a null evidence adds 0.
        int result = this.capability.hashCode() * 31;
        result = Formatter.mixHash(this.supportedLanguages, result, 31);
        ImageTextEncoderLanguageEvidence evidence = this.evidence;
        return result + (evidence == null ? 0 : evidence.hashCode());
    }

    public String toString() {
        return "ImageTextEncoderLanguageContract(" +
                "capability=" + this.capability +
                ", supportedLanguages=" + this.supportedLanguages +
                ", evidence=" + this.evidence +
                ")";
    }
}
