/*
 * Holds one immutable record of how an image prompt was prepared for generation: the original
 * positive and negative prompts, the effective ones that replace them, where the negative prompt
 * came from, which translation method ran, and the evidence tied to that run. The 18-argument
 * constructor is the single validation gate. It checks sizes and fingerprint format, then the
 * negative-prompt source, then one rule set per translation method, and finally a per-method text
 * check, throwing on the first rule that fails. The short constructor and copy$default both route
 * through it, so every instance, copies included, has passed the same checks. toJson, equals,
 * hashCode and toString only read the stored fields.
 */
package com.ralbetro.mca;

import ad.n0_2;
import ah.o_2;
import ah.q_2;
import androidx.media3.exoplayer.q0;
import app.localapi.LoopbackHttp;
import app.runtime3.StringFormatter;
import ee.l_2;
import java.util.List;
import l.HashUtils;
import od.p_2;
import org.json.JSONObject;
import pd.b_2;
import pointer.icon.StringBuilderUtils;

public final class LocalImagePromptExecution {

    /**
     * Shared format check for every digest and fingerprint field: the character class admits only
     * lowercase hex digits, 64 of them, so a digest written in uppercase hex does not fit it.
     */
    public static final o_2 SHA256_PATTERN = new o_2("[0-9a-f]{64}");
    /**
     * The input before any translation; up to 16384 characters and it must pass q_2.J0's test.
     */
    public final String originalPrompt;
    public final String effectivePrompt;
    /**
     * Null when the source's ordinal forbids an original negative prompt; otherwise up to 16384
     * characters.
     */
    public final String originalNegativePrompt;
    public final String effectiveNegativePrompt;
    /**
     * Its ordinal decides whether originalNegativePrompt must be present and whether
     * effectiveNegativePrompt must be empty, and its name is one input of the proof hash.
     */
    public final NegativePromptSource negativePromptSource;
    /**
     * Always holds the same value as translationMethod; toJson, equals, hashCode, toString and
     * copy$default read this field, not the other one.
     */
    public final TranslationMethod method;
    /** method under its constructor parameter's name, as ChatActionHandler2's regeneration reads it. */
    public final TranslationMethod translationMethod;
    /**
     * 4 for LOCAL_LLM_ZH_TO_EN, 5 for OFFLINE_HY_MT2_ZH_TO_EN, and required to be null for every
     * other method; it is also the first input of the proof hash.
     */
    public final Integer translationContractVersion;
    /**
     * Required for every method and checked against SHA256_PATTERN, but unlike
     * promptLanguageBindingFingerprint it is not passed to the proof hash, so changing it does not
     * affect translationProofFingerprint.
     */
    public final String imageProfileBindingFingerprint;
    public final String promptLanguageBindingFingerprint;
    /**
     * This and the translator fields below must all be null unless a translation method ran; for
     * the two translation methods the constructor requires them, and the offline method pins id,
     * name, runtime and model digest to fixed literals.
     */
    public final String translatorModelId;
    public final String translatorModelName;
    public final String translatorRuntime;
    public final String translatorModelSha256;
    public final String translationPlanSha256;
    public final String verificationReceiptSha256;
    public final String translationPhaseSystemPromptSha256;
    public final String verificationPhaseSystemPromptSha256;
    /**
     * Must equal LoopbackHttp.translationProofHash recomputed from the stored prompts, source
     * name, four phase digests, runtime, model digest and prompt-language fingerprint;
     * translatorModelId and translatorModelName are not among those inputs.
     */
    public final String translationProofFingerprint;

    /**
     * Assigns every field first and validates afterwards, so the order of the checks below only
     * decides which rule reports first; any failure aborts construction and the caller receives no
     * instance.
     */
    public LocalImagePromptExecution(String originalPrompt, String effectivePrompt, String originalNegativePrompt, String effectiveNegativePrompt, NegativePromptSource negativePromptSource, TranslationMethod translationMethod, Integer translationContractVersion, String imageProfileBindingFingerprint, String promptLanguageBindingFingerprint, String translatorModelId, String translatorModelName, String translatorRuntime, String translatorModelSha256, String translationPlanSha256, String verificationReceiptSha256, String translationPhaseSystemPromptSha256, String verificationPhaseSystemPromptSha256, String translationProofFingerprint) {
        l_2.i("originalPrompt", originalPrompt);
        l_2.i("effectivePrompt", effectivePrompt);
        l_2.i("effectiveNegativePrompt", effectiveNegativePrompt);
        l_2.i("negativePromptSource", negativePromptSource);
        l_2.i("method", translationMethod);
        l_2.i("imageProfileBindingFingerprint", imageProfileBindingFingerprint);
        l_2.i("promptLanguageBindingFingerprint", promptLanguageBindingFingerprint);
        this.originalPrompt = originalPrompt;
        this.effectivePrompt = effectivePrompt;
        this.originalNegativePrompt = originalNegativePrompt;
        this.effectiveNegativePrompt = effectiveNegativePrompt;
        this.negativePromptSource = negativePromptSource;
        this.method = translationMethod;
        this.translationMethod = translationMethod;
        this.translationContractVersion = translationContractVersion;
        this.imageProfileBindingFingerprint = imageProfileBindingFingerprint;
        this.promptLanguageBindingFingerprint = promptLanguageBindingFingerprint;
        this.translatorModelId = translatorModelId;
        this.translatorModelName = translatorModelName;
        this.translatorRuntime = translatorRuntime;
        this.translatorModelSha256 = translatorModelSha256;
        this.translationPlanSha256 = translationPlanSha256;
        this.verificationReceiptSha256 = verificationReceiptSha256;
        this.translationPhaseSystemPromptSha256 = translationPhaseSystemPromptSha256;
        this.verificationPhaseSystemPromptSha256 = verificationPhaseSystemPromptSha256;
        this.translationProofFingerprint = translationProofFingerprint;
        // Size limits: originals may hold up to 16384 characters and effective prompts up to 4096,
        // so a 5000-character original translated into a 4097-character effective prompt is
        // rejected here even if every later rule holds.
        if (q_2.J0(originalPrompt) || originalPrompt.length() > 16384) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (q_2.J0(effectivePrompt) || effectivePrompt.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A null originalNegativePrompt passes this point; whether null is acceptable is decided
        // by the source check below. effectiveNegativePrompt must be non-null because its length
        // is read, but it may be empty.
        if (originalNegativePrompt != null && originalNegativePrompt.length() > 16384) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (effectiveNegativePrompt.length() > 4096) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Both binding fingerprints are mandatory for every method and must pass the same pattern
        // used later for the translator digests.
        o_2 regex = SHA256_PATTERN;
        if (!regex.f(imageProfileBindingFingerprint)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!regex.f(promptLanguageBindingFingerprint)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Rules by the source's ordinal: 0 needs an original negative prompt, 1 forbids one, 2
        // forbids one and also needs an empty effective negative prompt, and any other ordinal
        // throws. Ordinal 1 is handled by the final else branch.
        int ordinal = negativePromptSource.ordinal();
        if (ordinal == 0) {
            if (originalNegativePrompt == null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new q0(false);
            }
            if (originalNegativePrompt != null || effectiveNegativePrompt.length() != 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (originalNegativePrompt != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Local translation path: at least one original prompt must contain a code point that
        // containsSpecialCodePoint flags, otherwise there was nothing to translate and the run is
        // rejected.
        if (translationMethod == TranslationMethod.LOCAL_LLM_ZH_TO_EN) {
            if (!ImageGenerationSupportKt.containsSpecialCodePoint(originalPrompt) && (originalNegativePrompt == null || !ImageGenerationSupportKt.containsSpecialCodePoint(originalNegativePrompt))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Only contract version 4 is accepted on this path.
            if (translationContractVersion == null || translationContractVersion.intValue() != 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Model id, name and runtime must be present and pass q_2.J0's test; each digest field
            // after them must be present and match SHA256_PATTERN.
            if (translatorModelId == null || q_2.J0(translatorModelId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorModelName == null || q_2.J0(translatorModelName)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorRuntime == null || q_2.J0(translatorRuntime)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorModelSha256 == null || !regex.f(translatorModelSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationPlanSha256 == null || !regex.f(translationPlanSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (verificationReceiptSha256 == null || !regex.f(verificationReceiptSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationPhaseSystemPromptSha256 == null || !regex.f(translationPhaseSystemPromptSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (verificationPhaseSystemPromptSha256 == null || !regex.f(verificationPhaseSystemPromptSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationProofFingerprint == null || !regex.f(translationProofFingerprint)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The effective negative prompt must satisfy isAsciiPrompt and carry no special code
            // point whatever its source, since it is also an input of the proof hash.
            if (!DiffusionPromptSyntax.isAsciiPrompt(effectiveNegativePrompt) || ImageGenerationSupportKt.containsSpecialCodePoint(effectiveNegativePrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Only a user-supplied negative prompt counts as translator output; other sources take
            // part in none of the comparisons below.
            String userNegativePrompt = negativePromptSource == NegativePromptSource.USER ? effectiveNegativePrompt : null;
            o_2 negationPattern = NegationChecker.negationPattern;
            // The messages below are user-facing Chinese text. This one reports that the local
            // model returned unsafe non-ASCII prompt characters, for the positive prompt or a user
            // negative.
            if (!DiffusionPromptSyntax.isAsciiPrompt(effectivePrompt) || (userNegativePrompt != null && !DiffusionPromptSyntax.isAsciiPrompt(userNegativePrompt))) {
                throw new IllegalArgumentException("本地翻译模型返回了不安全的非 ASCII 提示词字符。");
            }
            // Reports that the model did not finish converting the Chinese prompt, meaning special
            // code points remain in its output.
            if (ImageGenerationSupportKt.containsSpecialCodePoint(effectivePrompt) || (userNegativePrompt != null && ImageGenerationSupportKt.containsSpecialCodePoint(userNegativePrompt))) {
                throw new IllegalArgumentException("本地翻译模型未完成中文提示词转换。");
            }
            // Reports that translation changed whether a negative prompt exists: a user negative
            // needs an original, and an original needs a user negative.
            if ((originalNegativePrompt == null) != (userNegativePrompt == null)) {
                throw new IllegalArgumentException("本地翻译模型改变了负向提示词的存在状态。");
            }
            // Reports a rewrite of text that needed no translation. When only the negative
            // original holds special code points, the effective positive prompt must equal the
            // original exactly.
            if (!ImageGenerationSupportKt.containsSpecialCodePoint(originalPrompt) && !effectivePrompt.equals(originalPrompt)) {
                throw new IllegalArgumentException("本地翻译模型改写了无需翻译的正向提示词。");
            }
            // The same rule for the negative prompt: an original without special code points must
            // come through unchanged as the user negative.
            if (originalNegativePrompt != null && !ImageGenerationSupportKt.containsSpecialCodePoint(originalNegativePrompt) && !l_2.e(userNegativePrompt, originalNegativePrompt)) {
                throw new IllegalArgumentException("本地翻译模型改写了无需翻译的负向提示词。");
            }
            // Collects semantic problems from four checkers over the positive pair and, when a
            // user negative exists, from the same four over the negative pair with the flag set to
            // true. Any entry left after the list is reduced aborts construction, with the entries
            // joined into a message saying the model missed or rewrote key semantics.
            b_2 problems = n0_2.r();
            problems.addAll(NegationChecker.collectClauseTargets(originalPrompt));
            problems.addAll(NegationChecker.findNegatedConditions(originalPrompt, effectivePrompt, false));
            problems.addAll(NegationChecker.checkNegation(originalPrompt, effectivePrompt, false));
            problems.addAll(AppUpdateViewModel.collectTargets(originalPrompt, effectivePrompt));
            if (originalNegativePrompt != null && userNegativePrompt != null) {
                problems.addAll(NegationChecker.collectClauseTargets(originalNegativePrompt));
                problems.addAll(NegationChecker.findNegatedConditions(originalNegativePrompt, userNegativePrompt, true));
                problems.addAll(NegationChecker.checkNegation(originalNegativePrompt, userNegativePrompt, true));
                problems.addAll(AppUpdateViewModel.collectTargets(originalNegativePrompt, userNegativePrompt));
            }
            List distinct = p_2.H0(n0_2.l(problems));
            if (!distinct.isEmpty()) {
                String message = StringFormatter.formatJoined("本地翻译模型遗漏或改写了关键语义：", p_2.T0(distinct, null, null, null, null, 63), "。");
                throw new IllegalArgumentException(message.toString());
            }
            // The proof is recomputed from the validated fields. The source is hashed by its enum
            // name, not its ordinal, so renaming a constant changes the input for every stored
            // fingerprint.
            int intValue = translationContractVersion.intValue();
            String name = negativePromptSource.name();
            if (translatorRuntime == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!translationProofFingerprint.equals(LoopbackHttp.translationProofHash(intValue, originalPrompt, effectivePrompt, originalNegativePrompt, effectiveNegativePrompt, name, translationPlanSha256, verificationReceiptSha256, translationPhaseSystemPromptSha256, verificationPhaseSystemPromptSha256, translatorRuntime, translatorModelSha256, promptLanguageBindingFingerprint))) {
                throw new IllegalArgumentException("Translated prompt proof fingerprint does not match its bound evidence.");
            }
        } else if (translationMethod == TranslationMethod.OFFLINE_HY_MT2_ZH_TO_EN) {
            if (!ImageGenerationSupportKt.containsSpecialCodePoint(originalPrompt) && (originalNegativePrompt == null || !ImageGenerationSupportKt.containsSpecialCodePoint(originalNegativePrompt)) && negativePromptSource != NegativePromptSource.MODEL_DEFAULT) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Only contract version 5 is accepted. The identity fields must match the fixed
            // literals below, so any other model id, name, runtime or model digest is rejected
            // even when it is well-formed.
            if (translationContractVersion == null || translationContractVersion.intValue() != 5) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!l_2.e(translatorModelId, "tencent/Hy-MT2-1.8B-GGUF")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!l_2.e(translatorModelName, "Hy-MT2 1.8B Q4_K_M")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!l_2.e(translatorRuntime, "llama.cpp/offline_translation")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!l_2.e(translatorModelSha256, "dc5f44fcf1fa496ee7ad725982c0c8c553a4de00259b53af84c4b89fb0c06699")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The four phase digests and the proof fingerprint must be present and match
            // SHA256_PATTERN, as on the local path.
            if (translationPlanSha256 == null || !regex.f(translationPlanSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (verificationReceiptSha256 == null || !regex.f(verificationReceiptSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationPhaseSystemPromptSha256 == null || !regex.f(translationPhaseSystemPromptSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (verificationPhaseSystemPromptSha256 == null || !regex.f(verificationPhaseSystemPromptSha256)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationProofFingerprint == null || !regex.f(translationProofFingerprint)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Both effective prompts must be ASCII and free of special code points, including a
            // negative prompt that did not come from the user.
            if (!DiffusionPromptSyntax.isAsciiPrompt(effectivePrompt) || !DiffusionPromptSyntax.isAsciiPrompt(effectiveNegativePrompt) || ImageGenerationSupportKt.containsSpecialCodePoint(effectivePrompt) || ImageGenerationSupportKt.containsSpecialCodePoint(effectiveNegativePrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A translated original must actually change: an effective prompt identical to an
            // original that holds special code points is rejected.
            if (ImageGenerationSupportKt.containsSpecialCodePoint(originalPrompt) && effectivePrompt.equals(originalPrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // An original negative without special code points must equal effectiveNegativePrompt;
            // this path compares the effective field directly, whatever the source.
            if (originalNegativePrompt != null && !ImageGenerationSupportKt.containsSpecialCodePoint(originalNegativePrompt) && !effectiveNegativePrompt.equals(originalNegativePrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The same proof recomputation as on the local path, with this path's own error
            // message.
            int contractVersion = translationContractVersion.intValue();
            String sourceName = negativePromptSource.name();
            if (translatorRuntime == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (translatorModelSha256 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            if (!translationProofFingerprint.equals(LoopbackHttp.translationProofHash(contractVersion, originalPrompt, effectivePrompt, originalNegativePrompt, effectiveNegativePrompt, sourceName, translationPlanSha256, verificationReceiptSha256, translationPhaseSystemPromptSha256, verificationPhaseSystemPromptSha256, translatorRuntime, translatorModelSha256, promptLanguageBindingFingerprint))) {
                throw new IllegalArgumentException("Offline translated prompt proof fingerprint does not match its bound evidence.");
            }
        } else {
            // Untranslated path: no contract version, no translator evidence, and the effective
            // prompt must equal the original. Under a USER source the negative prompt must also be
            // unchanged, while other sources may supply any effective negative prompt.
            if (translationContractVersion != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!effectivePrompt.equals(originalPrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (negativePromptSource == NegativePromptSource.USER && !effectiveNegativePrompt.equals(originalNegativePrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorModelId != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorModelName != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorRuntime != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translatorModelSha256 != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationPlanSha256 != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (verificationReceiptSha256 != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationPhaseSystemPromptSha256 != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (verificationPhaseSystemPromptSha256 != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (translationProofFingerprint != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Final per-method text check by ordinal. Ordinal 0 needs both effective prompts to
        // satisfy isAsciiPrompt. Ordinal 1 needs both to satisfy isNativeMultilingualText and at
        // least one to pass isNotBlankText, so an empty negative is fine when the positive has
        // content. Other ordinals add nothing here.
        int methodOrdinal = translationMethod.ordinal();
        if (methodOrdinal == 0) {
            if (!DiffusionPromptSyntax.isAsciiPrompt(effectivePrompt) || !DiffusionPromptSyntax.isAsciiPrompt(effectiveNegativePrompt)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } else if (methodOrdinal == 1 && (!ImageGenerationSupportKt.isNativeMultilingualText(effectivePrompt) || !ImageGenerationSupportKt.isNativeMultilingualText(effectiveNegativePrompt) || (!ImageGenerationSupportKt.isNotBlankText(effectivePrompt) && !ImageGenerationSupportKt.isNotBlankText(effectiveNegativePrompt)))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Derives the contract version from the method (offline 5, local 4, otherwise null) and passes
     * every translator field as null. Both translation paths reject a null translationPlanSha256,
     * so only the untranslated methods can pass validation through this constructor.
     */
    public LocalImagePromptExecution(String originalPrompt, String effectivePrompt, String originalNegativePrompt, String effectiveNegativePrompt, NegativePromptSource negativePromptSource, TranslationMethod translationMethod, String imageProfileBindingFingerprint, String promptLanguageBindingFingerprint) {
        this(originalPrompt, effectivePrompt, originalNegativePrompt, effectiveNegativePrompt, negativePromptSource, translationMethod, (translationMethod == TranslationMethod.LOCAL_LLM_ZH_TO_EN || translationMethod == TranslationMethod.OFFLINE_HY_MT2_ZH_TO_EN) ? Integer.valueOf(translationMethod == TranslationMethod.OFFLINE_HY_MT2_ZH_TO_EN ? 5 : 4) : null, imageProfileBindingFingerprint, promptLanguageBindingFingerprint, null, null, null, null, null, null, null, null, null);
    }

    // Set bits in mask make the matching argument fall back to the source's value.
    public static LocalImagePromptExecution copy$default(LocalImagePromptExecution source, String effectiveNegativePrompt, NegativePromptSource negativePromptSource, String imageProfileBindingFingerprint, String promptLanguageBindingFingerprint, String translationProofFingerprint, int mask) {
        // Bit n stands for argument position n of the full constructor: 8 is position 3
        // (effectiveNegativePrompt), 16 is position 4, 128 is position 7, 256 is position 8 and
        // 131072 is position 17 (translationProofFingerprint). For example, mask 131080 (8 plus
        // 131072) keeps the source's effective negative prompt and proof while using the passed
        // source and binding fingerprints.
        if ((mask & 8) != 0) {
            effectiveNegativePrompt = source.effectiveNegativePrompt;
        }
        if ((mask & 16) != 0) {
            negativePromptSource = source.negativePromptSource;
        }
        if ((mask & 128) != 0) {
            imageProfileBindingFingerprint = source.imageProfileBindingFingerprint;
        }
        if ((mask & 256) != 0) {
            promptLanguageBindingFingerprint = source.promptLanguageBindingFingerprint;
        }
        if ((mask & 131072) != 0) {
            translationProofFingerprint = source.translationProofFingerprint;
        }
        // Every other field is taken from source unchanged, so a copy can differ from its source
        // only in these five values.
        String originalPrompt = source.originalPrompt;
        String effectivePrompt = source.effectivePrompt;
        String originalNegativePrompt = source.originalNegativePrompt;
        TranslationMethod translationMethod = source.method;
        Integer translationContractVersion = source.translationContractVersion;
        l_2.i("originalPrompt", originalPrompt);
        l_2.i("effectivePrompt", effectivePrompt);
        l_2.i("effectiveNegativePrompt", effectiveNegativePrompt);
        l_2.i("negativePromptSource", negativePromptSource);
        l_2.i("method", translationMethod);
        l_2.i("imageProfileBindingFingerprint", imageProfileBindingFingerprint);
        l_2.i("promptLanguageBindingFingerprint", promptLanguageBindingFingerprint);
        // The full constructor reruns every check. On a translation path, a changed
        // effectiveNegativePrompt or negativePromptSource is tested against the proof again, so it
        // needs a translationProofFingerprint computed over the new values.
        return new LocalImagePromptExecution(originalPrompt, effectivePrompt, originalNegativePrompt, effectiveNegativePrompt, negativePromptSource, translationMethod, translationContractVersion, imageProfileBindingFingerprint, promptLanguageBindingFingerprint, source.translatorModelId, source.translatorModelName, source.translatorRuntime, source.translatorModelSha256, source.translationPlanSha256, source.verificationReceiptSha256, source.translationPhaseSystemPromptSha256, source.verificationPhaseSystemPromptSha256, translationProofFingerprint);
    }

    /**
     * Writes a fixed "version" of 4 whatever translationContractVersion holds.
     * originalNegativePrompt is always present, as JSON null when absent, while putOpt leaves out
     * the contract version and each translator field when null, so untranslated records carry none
     * of those keys.
     */
    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject().put("version", 4).put("originalPrompt", this.originalPrompt).put("effectivePrompt", this.effectivePrompt).put("originalNegativePrompt", this.originalNegativePrompt == null ? JSONObject.NULL : this.originalNegativePrompt).put("effectiveNegativePrompt", this.effectiveNegativePrompt).put("negativePromptSource", this.negativePromptSource.name()).put("method", this.method.name()).put("imageProfileBindingFingerprint", this.imageProfileBindingFingerprint).put("promptLanguageBindingFingerprint", this.promptLanguageBindingFingerprint).putOpt("translationContractVersion", this.translationContractVersion).putOpt("translatorModelId", this.translatorModelId).putOpt("translatorModelName", this.translatorModelName).putOpt("translatorRuntime", this.translatorRuntime).putOpt("translatorModelSha256", this.translatorModelSha256).putOpt("translationPlanSha256", this.translationPlanSha256).putOpt("verificationReceiptSha256", this.verificationReceiptSha256).putOpt("translationPhaseSystemPromptSha256", this.translationPhaseSystemPromptSha256).putOpt("verificationPhaseSystemPromptSha256", this.verificationPhaseSystemPromptSha256).putOpt("translationProofFingerprint", this.translationProofFingerprint);
            l_2.h("apply(...)", json);
            return json;
        } catch (Throwable th) {
            // org.json's put methods declare the checked JSONException; rethrow$ passes it on
            // unchanged without wrapping it.
            throw rethrow$(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalImagePromptExecution)) {
            return false;
        }
        // Compares 18 fields, the enums by identity and the rest through l_2.e; translationMethod
        // is not compared, since the constructor always sets it to the same value as method.
        LocalImagePromptExecution other = (LocalImagePromptExecution) obj;
        return l_2.e(this.originalPrompt, other.originalPrompt) && l_2.e(this.effectivePrompt, other.effectivePrompt) && l_2.e(this.originalNegativePrompt, other.originalNegativePrompt) && l_2.e(this.effectiveNegativePrompt, other.effectiveNegativePrompt) && this.negativePromptSource == other.negativePromptSource && this.method == other.method && l_2.e(this.translationContractVersion, other.translationContractVersion) && l_2.e(this.imageProfileBindingFingerprint, other.imageProfileBindingFingerprint) && l_2.e(this.promptLanguageBindingFingerprint, other.promptLanguageBindingFingerprint) && l_2.e(this.translatorModelId, other.translatorModelId) && l_2.e(this.translatorModelName, other.translatorModelName) && l_2.e(this.translatorRuntime, other.translatorRuntime) && l_2.e(this.translatorModelSha256, other.translatorModelSha256) && l_2.e(this.translationPlanSha256, other.translationPlanSha256) && l_2.e(this.verificationReceiptSha256, other.verificationReceiptSha256) && l_2.e(this.translationPhaseSystemPromptSha256, other.translationPhaseSystemPromptSha256) && l_2.e(this.verificationPhaseSystemPromptSha256, other.verificationPhaseSystemPromptSha256) && l_2.e(this.translationProofFingerprint, other.translationProofFingerprint);
    }

    @Override
    public final int hashCode() {
        // Folds the same 18 fields as equals, in the same order, with multiplier 31, and a null
        // field contributes 0, so equal records hash alike. The enum hash codes are
        // identity-based, so the result can differ between processes and is unfit for persisting.
        int hashCode = this.originalPrompt.hashCode();
        int promptHash = HashUtils.combineHash(hashCode * 31, 31, this.effectivePrompt);
        String originalNegative = this.originalNegativePrompt;
        int hashCode2 = (this.negativePromptSource.hashCode() + HashUtils.combineHash((promptHash + (originalNegative == null ? 0 : originalNegative.hashCode())) * 31, 31, this.effectiveNegativePrompt)) * 31;
        int hashCode3 = (this.method.hashCode() + hashCode2) * 31;
        Integer version = this.translationContractVersion;
        int fingerprintHash = HashUtils.combineHash(HashUtils.combineHash((hashCode3 + (version == null ? 0 : version.hashCode())) * 31, 31, this.imageProfileBindingFingerprint), 31, this.promptLanguageBindingFingerprint);
        String modelId = this.translatorModelId;
        int hashCode4 = (fingerprintHash + (modelId == null ? 0 : modelId.hashCode())) * 31;
        String modelName = this.translatorModelName;
        int hashCode5 = (hashCode4 + (modelName == null ? 0 : modelName.hashCode())) * 31;
        String runtime = this.translatorRuntime;
        int hashCode6 = (hashCode5 + (runtime == null ? 0 : runtime.hashCode())) * 31;
        String modelSha256 = this.translatorModelSha256;
        int hashCode7 = (hashCode6 + (modelSha256 == null ? 0 : modelSha256.hashCode())) * 31;
        String planSha256 = this.translationPlanSha256;
        int hashCode8 = (hashCode7 + (planSha256 == null ? 0 : planSha256.hashCode())) * 31;
        String receiptSha256 = this.verificationReceiptSha256;
        int hashCode9 = (hashCode8 + (receiptSha256 == null ? 0 : receiptSha256.hashCode())) * 31;
        String translationPromptSha256 = this.translationPhaseSystemPromptSha256;
        int hashCode10 = (hashCode9 + (translationPromptSha256 == null ? 0 : translationPromptSha256.hashCode())) * 31;
        String verificationPromptSha256 = this.verificationPhaseSystemPromptSha256;
        int hashCode11 = (hashCode10 + (verificationPromptSha256 == null ? 0 : verificationPromptSha256.hashCode())) * 31;
        String proofFingerprint = this.translationProofFingerprint;
        return hashCode11 + (proofFingerprint != null ? proofFingerprint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field except translationMethod, including the full prompt texts and all
        // digests.
        StringBuilder builder = HashUtils.startDescription("LocalImagePromptExecution(originalPrompt=", this.originalPrompt, ", effectivePrompt=", this.effectivePrompt, ", originalNegativePrompt=");
        StringBuilderUtils.appendFields(builder, this.originalNegativePrompt, ", effectiveNegativePrompt=", this.effectiveNegativePrompt, ", negativePromptSource=");
        builder.append(this.negativePromptSource);
        builder.append(", method=");
        builder.append(this.method);
        builder.append(", translationContractVersion=");
        builder.append(this.translationContractVersion);
        builder.append(", imageProfileBindingFingerprint=");
        builder.append(this.imageProfileBindingFingerprint);
        builder.append(", promptLanguageBindingFingerprint=");
        StringBuilderUtils.appendFields(builder, this.promptLanguageBindingFingerprint, ", translatorModelId=", this.translatorModelId, ", translatorModelName=");
        StringBuilderUtils.appendFields(builder, this.translatorModelName, ", translatorRuntime=", this.translatorRuntime, ", translatorModelSha256=");
        StringBuilderUtils.appendFields(builder, this.translatorModelSha256, ", translationPlanSha256=", this.translationPlanSha256, ", verificationReceiptSha256=");
        StringBuilderUtils.appendFields(builder, this.verificationReceiptSha256, ", translationPhaseSystemPromptSha256=", this.translationPhaseSystemPromptSha256, ", verificationPhaseSystemPromptSha256=");
        return StringFormatter.buildDescription(builder, this.verificationPhaseSystemPromptSha256, ", translationProofFingerprint=", this.translationProofFingerprint, ")");
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and the original throwable
        // propagates as-is; the RuntimeException return type only lets callers write throw
        // rethrow$(th).
        throw (T) thrown;
    }
}
