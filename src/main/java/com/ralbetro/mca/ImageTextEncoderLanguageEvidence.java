/*
 * Immutable record of text encoder language evidence: an id, the evidenceSha256 string, the main
 * encoder asset, auxiliary assets, prompt-to-encoder asset mappings and an optional semantic
 * proof. assetNames decides which assets the evidence refers to. It prefers the per-prompt
 * mappings and falls back to the encoder asset plus the auxiliaries when no mapping exists.
 * equals, hashCode and toString cover all six fields.
 */
package com.ralbetro.mca;

import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageTextEncoderLanguageEvidence {
    /**
     * Declared as Object, but assetNames casts it to Iterable, so it must hold an Iterable such as
     * the List the constructor takes.
     */
    public final Object auxiliaryAssets;
    public final ImageTextEncoderLanguageSemanticProof semanticProof;
    public final String evidenceId;
    public final String evidenceSha256;
    public final ImageProfileAsset textEncoderAsset;
    /**
     * Also declared as Object; assetNames treats each of its elements as an
     * ImagePromptToEncoderAsset.
     */
    public final Object promptToEncoderAssets;

    public ImageTextEncoderLanguageEvidence(String str, String str2, ImageProfileAsset imageProfileAsset, List<ImageProfileAsset> list, List<ImagePromptToEncoderAsset> list2, ImageTextEncoderLanguageSemanticProof imageTextEncoderLanguageSemanticProof) {
        this.evidenceId = str;
        this.evidenceSha256 = str2;
        this.textEncoderAsset = imageProfileAsset;
        this.auxiliaryAssets = list;
        this.promptToEncoderAssets = list2;
        this.semanticProof = imageTextEncoderLanguageSemanticProof;
    }

    /**
     * Collects the asset field of each ImagePromptToEncoderAsset in iteration order. If that list
     * ends up empty, it instead returns od.p_2.f1 applied to ad.n0_2.O(textEncoderAsset) and
     * auxiliaryAssets. For example, two mappings give a two-element list, and in that case
     * textEncoderAsset and auxiliaryAssets are not consulted.
     */
    public final ArrayList assetNames() {
        Object promptAssets = this.promptToEncoderAssets;
        ArrayList arrayList = new ArrayList(od.q_2.t0((Iterable) promptAssets, 10));
        Iterator it = ((Iterable) promptAssets).iterator();
        while (it.hasNext()) {
            arrayList.add(((ImagePromptToEncoderAsset) it.next()).asset);
        }
        return arrayList.isEmpty() ? od.p_2.f1(ad.n0_2.O(this.textEncoderAsset), (Iterable) this.auxiliaryAssets) : arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageTextEncoderLanguageEvidence)) {
                return false;
            }
            ImageTextEncoderLanguageEvidence imageTextEncoderLanguageEvidence = (ImageTextEncoderLanguageEvidence) obj;
            // equals is called directly on evidenceId, evidenceSha256, textEncoderAsset and both
            // asset fields, so these must be non-null. Only semanticProof goes through ee.l_2.e,
            // which matches the null handling in hashCode.
            if (!this.evidenceId.equals(imageTextEncoderLanguageEvidence.evidenceId) || !this.evidenceSha256.equals(imageTextEncoderLanguageEvidence.evidenceSha256) || !this.textEncoderAsset.equals(imageTextEncoderLanguageEvidence.textEncoderAsset) || !this.auxiliaryAssets.equals(imageTextEncoderLanguageEvidence.auxiliaryAssets) || !this.promptToEncoderAssets.equals(imageTextEncoderLanguageEvidence.promptToEncoderAssets) || !ee.l_2.e(this.semanticProof, imageTextEncoderLanguageEvidence.semanticProof)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int iC = HashUtils.hashValue(HashUtils.hashValue((HashUtils.hashString(this.evidenceId.hashCode() * 31, 31, this.evidenceSha256) + this.textEncoderAsset.hashCode()) * 31, 31, this.auxiliaryAssets), 31, this.promptToEncoderAssets);
        ImageTextEncoderLanguageSemanticProof imageTextEncoderLanguageSemanticProof = this.semanticProof;
        // A null semanticProof contributes 0 to the hash.
        return iC + (imageTextEncoderLanguageSemanticProof == null ? 0 : imageTextEncoderLanguageSemanticProof.hashCode());
    }

    public final String toString() {
        StringBuilder sbV = HashUtils.startBuilder("ImageTextEncoderLanguageEvidence(evidenceId=", this.evidenceId, ", evidenceSha256=", this.evidenceSha256, ", textEncoderAsset=");
        sbV.append(this.textEncoderAsset);
        sbV.append(", auxiliaryAssets=");
        sbV.append(this.auxiliaryAssets);
        sbV.append(", promptToEncoderAssets=");
        sbV.append(this.promptToEncoderAssets);
        sbV.append(", semanticProof=");
        sbV.append(this.semanticProof);
        sbV.append(")");
        return sbV.toString();
    }
}
