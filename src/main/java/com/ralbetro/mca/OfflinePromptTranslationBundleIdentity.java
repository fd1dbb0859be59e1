/*
 * Describes one offline prompt translation bundle (model and runtime provenance, model file
 * checks, native library and license notices) and cannot be built in an inconsistent form. The
 * constructor checks every argument against one of two fixed profiles chosen by translatorFamily:
 * HY_MT2 must use LLAMA_CPP, and every other family must use CRISP_ASR_M2M100. Any mismatch throws
 * IllegalArgumentException with the message "Failed requirement.". buildCacheKey reduces the
 * validated values and notices to one SHA-256 hex string, so a change in provenance, digest, size,
 * library name or notice content gives a new key. equals, hashCode and toString treat the source
 * and target languages as the fixed LanguageCode.ZH_HANS and LanguageCode.ENGLISH rather than
 * stored fields.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class OfflinePromptTranslationBundleIdentity {
    public final String modelArchitecture;
    public final String modelQuantization;
    /**
     * These are language codes in the runtime's own form; both profiles accept only zh as source
     * and en as target.
     */
    public final String sourceM2m100LanguageCode;
    public final String targetM2m100LanguageCode;
    /**
     * This is the expected digest of the model file, paired with modelSizeBytes; each profile pins
     * one exact digest and byte length.
     */
    public final String modelSha256;
    public final long modelSizeBytes;
    public final String nativeLibraryFileName;
    /**
     * Kept as the caller's list; equals, hashCode and the cache key all depend on its element
     * order.
     */
    public final ArrayList<OfflinePromptTranslationNotice> notices;
    public final TranslatorFamily translatorFamily;
    /** translatorFamily under the name ImageActionHandler reads (manifest.modelType, compared with HY_MT2). */
    public final TranslatorFamily modelType;
    public final RuntimeKind runtimeKind;
    public final OfflinePromptTranslationProvenance model;
    public final OfflinePromptTranslationProvenance runtime;

    /**
     * Fields are assigned before validation, but a failed check throws, so the caller never
     * receives the half-checked object. A null model, runtime, string or notice list ends
     * construction with an exception. A null translatorFamily is not rejected: it is routed to the
     * non-HY_MT2 branch.
     */
    public OfflinePromptTranslationBundleIdentity(
            OfflinePromptTranslationProvenance model,
            OfflinePromptTranslationProvenance runtime,
            String modelArchitecture,
            String modelQuantization,
            String sourceM2m100LanguageCode,
            String targetM2m100LanguageCode,
            String modelSha256,
            long modelSizeBytes,
            String nativeLibraryFileName,
            ArrayList<OfflinePromptTranslationNotice> notices,
            TranslatorFamily translatorFamily,
            RuntimeKind runtimeKind) {
        this.model = model;
        this.runtime = runtime;
        this.modelArchitecture = modelArchitecture;
        this.modelQuantization = modelQuantization;
        this.sourceM2m100LanguageCode = sourceM2m100LanguageCode;
        this.targetM2m100LanguageCode = targetM2m100LanguageCode;
        this.modelSha256 = modelSha256;
        this.modelSizeBytes = modelSizeBytes;
        this.nativeLibraryFileName = nativeLibraryFileName;
        this.notices = notices;
        this.translatorFamily = translatorFamily;
        this.modelType = translatorFamily;
        this.runtimeKind = runtimeKind;
        // This branch compares whole provenance records with equals, whereas the other branch
        // checks sourceId, sourceRevision and license one by one.
        if (translatorFamily == TranslatorFamily.HY_MT2) {
            if (runtimeKind != RuntimeKind.LLAMA_CPP) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!model.equals(new OfflinePromptTranslationProvenance("tencent/Hy-MT2-1.8B-GGUF", "a0c709d9fac510f2c807aa3af52872340dc37a4a", "Apache-2.0"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!runtime.equals(new OfflinePromptTranslationProvenance("ggml-org/llama.cpp", "4ceb1719101f32637b841206c172f3f058ffc182", "MIT"))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!modelArchitecture.equals("hunyuan-dense")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!modelQuantization.equals("Q4_K_M")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!modelSha256.equals("dc5f44fcf1fa496ee7ad725982c0c8c553a4de00259b53af84c4b89fb0c06699")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (modelSizeBytes != 1133080448L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!nativeLibraryFileName.equals("libmca_native.so")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Only the notices' sha256 values are checked in this branch. The collected hashes are
            // compared as a whole against a value built from the two expected digests, so notice
            // paths, provenance and sizes are not examined here.
            ArrayList noticeHashes = new ArrayList<>(od.q_2.t0(notices, 10));
            for (OfflinePromptTranslationNotice notice : notices) {
                noticeHashes.add(notice.sha256);
            }
            if (!noticeHashes.equals(ad.n0_2.P(new String[]{
                    "a1d52d448f81c584a47c583e19dfab2d3851c7c84431b07baee093c1113ed114",
                    "bcd8ec749126d45cb06737d0690295d73df4b6e7e194205bcf91190368f27285"}))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!this.sourceM2m100LanguageCode.equals("zh")
                    || !this.targetM2m100LanguageCode.equals("en")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (runtimeKind != RuntimeKind.CRISP_ASR_M2M100) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!model.sourceId.equals("facebook/m2m100_418M")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!model.sourceRevision.equals("55c2e61bbf05dfb8d7abccdc3fae6fc8512fd636")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!model.license.equals("MIT")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!runtime.sourceId.equals("CrispStrobe/CrispASR")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!runtime.sourceRevision.equals("7ed71ce78720650d362c202e43ce6a7ddfec71a8")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!runtime.license.equals("MIT")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!modelArchitecture.equals("M2M100")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!modelQuantization.equals("Q4_K")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!sourceM2m100LanguageCode.equals("zh")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!targetM2m100LanguageCode.equals("en")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!modelSha256.equals("b3360f7a416f43f1631fd1888bf11d80ee3876d4683d3de99a00bcd238ed08e2")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (modelSizeBytes != 284568416L) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!nativeLibraryFileName.equals("libmca_translation_native.so")) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (notices.size() != TranslationNotices.NOTICES.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
            // Each bundled notice must match the expected notice at the same position.
            Iterator<Pair> iterator =
                    ((ArrayList<Pair>) od.p_2.C1(notices, TranslationNotices.NOTICES)).iterator();
            while (iterator.hasNext()) {
                Pair pair = iterator.next();
                OfflinePromptTranslationNotice notice = (OfflinePromptTranslationNotice) pair.getFirst();
                OfflinePromptTranslationNotice expected = (OfflinePromptTranslationNotice) pair.getSecond();
                if (!ee.l_2.e(notice.relativePath, expected.relativePath)) {
                    throw new IllegalArgumentException("Failed requirement.");
                } else if (!notice.provenance.equals(expected.provenance)) {
                    throw new IllegalArgumentException("Failed requirement.");
                } else if (!ee.l_2.e(
                        notice.sha256,
                        expected.sha256)) {
                    throw new IllegalArgumentException("Failed requirement.");
                } else if (notice.sizeBytes != expected.sizeBytes) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
    }

    /**
     * Key parts come in a fixed order: a version tag, the model and runtime provenance triples,
     * architecture, quantization, the fixed pair zh-Hans and en, the two runtime language codes,
     * digest, size and library name. Sizes become decimal text, so 284568416 contributes the
     * string "284568416". Editing the version tag string changes every key derived afterwards.
     */
    public final String buildCacheKey() {
        List parts = ad.n0_2.P(new String[]{
                "mca-offline-prompt-translation-bundle-v1",
                this.model.sourceId,
                this.model.sourceRevision,
                this.model.license,
                this.runtime.sourceId,
                this.runtime.sourceRevision,
                this.runtime.license,
                this.modelArchitecture,
                this.modelQuantization,
                "zh-Hans",
                "en",
                this.sourceM2m100LanguageCode,
                this.targetM2m100LanguageCode,
                this.modelSha256,
                String.valueOf(this.modelSizeBytes),
                this.nativeLibraryFileName});
        List familyParts;
        // Only HY_MT2 adds its family and runtime-kind enum names, so renaming either enum
        // constant changes HY_MT2 keys.
        if (this.translatorFamily == TranslatorFamily.HY_MT2) {
            familyParts = ad.n0_2.P(new String[]{this.translatorFamily.name(), this.runtimeKind.name()});
        } else {
            familyParts = od.w_2.a;
        }

        ArrayList headerParts = od.p_2.f1(parts, familyParts);
        ArrayList noticeParts = new ArrayList<>();
        Iterator<OfflinePromptTranslationNotice> it = this.notices.iterator();

        // Each notice adds six strings in list order (path, provenance source, revision, license,
        // digest and size), so reordering the notices changes the key.
        while (it.hasNext()) {
            OfflinePromptTranslationNotice notice = it.next();
            String[] strings = new String[]{
                    notice.relativePath,
                    notice.provenance.sourceId,
                    notice.provenance.sourceRevision,
                    notice.provenance.license,
                    notice.sha256,
                    String.valueOf(notice.sizeBytes)};
            od.u_2.y0(noticeParts, ad.n0_2.P(strings));
        }

        // Parts are joined with the ASCII unit separator before deriving the key.
        return ArtifactValidation.sha256Hex(od.p_2.T0(od.p_2.f1(headerParts, noticeParts), "\u001f", null, null, null, 62));
    }

    /**
     * Compares every stored field except modelType, which the constructor always sets to
     * translatorFamily. Notices are compared as lists, so the same notices in a different order
     * are unequal.
     */
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof OfflinePromptTranslationBundleIdentity) {
                OfflinePromptTranslationBundleIdentity that = (OfflinePromptTranslationBundleIdentity) other;
                if (this.model.equals(that.model) && this.runtime.equals(that.runtime) && this.modelArchitecture.equals(that.modelArchitecture) && this.modelQuantization.equals(that.modelQuantization) && this.sourceM2m100LanguageCode.equals(that.sourceM2m100LanguageCode) && this.targetM2m100LanguageCode.equals(that.targetM2m100LanguageCode) && this.modelSha256.equals(that.modelSha256) && this.modelSizeBytes == that.modelSizeBytes && this.nativeLibraryFileName
                        .equals(that.nativeLibraryFileName) && this.notices.equals(that.notices) && this.translatorFamily == that.translatorFamily && this.runtimeKind == that.runtimeKind) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds values in the order equals checks them, using the multiplier 31. The two LanguageCode
     * constants add the same amount for every instance, so they never separate two identities.
     */
    public final int hashCode() {
        return (((((
                ((((((
                (this.model.hashCode() * 31
                        + this.runtime.hashCode()) * 31
                        + this.modelArchitecture.hashCode()) * 31
                        + this.modelQuantization.hashCode()) * 31
                        + LanguageCode.ZH_HANS.hashCode()) * 31
                        + LanguageCode.ENGLISH.hashCode()) * 31
                        + this.sourceM2m100LanguageCode.hashCode()) * 31
                        + this.targetM2m100LanguageCode.hashCode()) * 31
                        + this.modelSha256.hashCode()) * 31
                        + Long.hashCode(this.modelSizeBytes)) * 31
                        + this.nativeLibraryFileName.hashCode()) * 31
                        + this.notices.hashCode()) * 31
                        + this.translatorFamily.hashCode()) * 31
                        + this.runtimeKind.hashCode();
    }

    /**
     * sourceLanguage and targetLanguage are printed from the LanguageCode constants, not from any
     * field.
     */
    public final String toString() {
        return
                "OfflinePromptTranslationBundleIdentity(model=" +
                        this.model +
                        ", runtime=" +
                        this.runtime +
                        ", modelArchitecture=" +
                        this.modelArchitecture +
                        ", modelQuantization=" +
                        this.modelQuantization +
                        ", sourceLanguage=" +
                        LanguageCode.ZH_HANS +
                        ", targetLanguage=" +
                        LanguageCode.ENGLISH +
                        ", sourceM2m100LanguageCode=" +
                        this.sourceM2m100LanguageCode +
                        ", targetM2m100LanguageCode=" +
                        this.targetM2m100LanguageCode +
                        ", modelSha256=" +
                        this.modelSha256 +
                        ", modelSizeBytes=" +
                        this.modelSizeBytes +
                        ", nativeLibraryFileName=" +
                        this.nativeLibraryFileName +
                        ", notices=" +
                        this.notices +
                        ", translatorFamily=" +
                        this.translatorFamily +
                        ", runtimeKind=" +
                        this.runtimeKind +
                        ")";
    }
}
