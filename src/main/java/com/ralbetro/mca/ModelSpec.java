/*
 * Immutable description of an image-generation execution profile. It holds identity fields
 * (profile id, revision, model fingerprint), the engine and model kind, and one contract object
 * per pipeline concern. Two derived strings come from it. contractString covers every field but
 * the textual-inversion binding. promptLanguageContract covers a narrower set (fingerprint, model
 * kind, provenance, tokenizer, conditioning and two graph fields) and checks any textual-inversion
 * binding against that set. copy$default and its alias create build modified copies under a
 * keep-mask. equals and hashCode use all fields except architecture, which always holds the same
 * reference as family.
 */
package com.ralbetro.mca;

import app.chat3.GenerationMode;
import java.util.Locale;

public final class ModelSpec {
    /**
     * schemaVersion, profileId and profileRevision enter contractString but not
     * promptLanguageContract, so bumping a revision changes only the former.
     */
    public final int schemaVersion;
    public final String profileId;
    public final int profileRevision;
    public final String modelFingerprint;
    public final EngineType runtime;
    public final SdxlPhase family;
    /** family under the name TokenCountCoroutine reads it by (the model architecture ModelImportUtils.selectClipEncoderMode takes). */
    public final SdxlPhase architecture;
    public final ModelVariant variant;
    public final GenerationMode task;
    public final ImageProfileProvenance provenance;
    public final ImageTokenizerContract tokenizer;
    public final ImageConditioningContract conditioning;
    public final ImageSchedulerContract scheduler;
    public final ImageLatentContract latent;
    public final ImageScalingContract vae;
    public final ImageGraphContract graph;
    public final ImageGenerationDefaults defaults;
    public final ImageGenerationCapabilities capabilities;
    /**
     * May be null; a null contract adds nothing to either contract string, and null is the only
     * value copy$default can give this field besides spec's own.
     */
    public final ImageTextEncoderLanguageContract textEncoderLanguage;
    /**
     * May be null. When present, promptLanguageContract returns its profilePromptFingerprint,
     * checked against the freshly computed value whenever textEncoderLanguage is set.
     */
    public final TextualInversionExecutionAssetBinding textualInversionExecutionAssets;

    // Bit 0 of mask defaults schemaVersion to 1, bit 17 drops the text-encoder language contract.
    public ModelSpec(int schemaVersion, String profileId, int profileRevision, String modelFingerprint, EngineType runtime, SdxlPhase family, ModelVariant variant, GenerationMode task, ImageProfileProvenance provenance, ImageTokenizerContract tokenizer, ImageConditioningContract conditioning, ImageSchedulerContract scheduler, ImageLatentContract latent, ImageScalingContract vae, ImageGraphContract graph, ImageGenerationDefaults defaults, ImageGenerationCapabilities capabilities, ImageTextEncoderLanguageContract textEncoderLanguage, int mask) {
        // Only bits 0 and 17 of mask are read here, and textualInversionExecutionAssets is always
        // null. For example, mask 131073 sets schemaVersion to 1 and drops textEncoderLanguage,
        // whatever was passed for either.
        this((mask & 1) != 0 ? 1 : schemaVersion, profileId, profileRevision, modelFingerprint, runtime, family, variant, task, provenance, tokenizer, conditioning, scheduler, latent, vae, graph, defaults, capabilities, (mask & 131072) != 0 ? null : textEncoderLanguage, null);
    }

    public ModelSpec(int schemaVersion, String profileId, int profileRevision, String modelFingerprint, EngineType runtime, SdxlPhase family, ModelVariant variant, GenerationMode task, ImageProfileProvenance provenance, ImageTokenizerContract tokenizer, ImageConditioningContract conditioning, ImageSchedulerContract scheduler, ImageLatentContract latent, ImageScalingContract vae, ImageGraphContract graph, ImageGenerationDefaults defaults, ImageGenerationCapabilities capabilities, ImageTextEncoderLanguageContract textEncoderLanguage, TextualInversionExecutionAssetBinding textualInversionExecutionAssets) {
        // Only these six are null-checked here; copy$default checks provenance through
        // capabilities itself before calling this constructor.
        ee.Intrinsics.checkNotNullParameter("profileId", profileId);
        ee.Intrinsics.checkNotNullParameter("modelFingerprint", modelFingerprint);
        ee.Intrinsics.checkNotNullParameter("runtime", runtime);
        ee.Intrinsics.checkNotNullParameter("family", family);
        ee.Intrinsics.checkNotNullParameter("variant", variant);
        ee.Intrinsics.checkNotNullParameter("task", task);
        this.schemaVersion = schemaVersion;
        this.profileId = profileId;
        this.profileRevision = profileRevision;
        this.modelFingerprint = modelFingerprint;
        this.runtime = runtime;
        this.family = family;
        // Same reference as family, which is why equals and hashCode can leave it out.
        this.architecture = family;
        this.variant = variant;
        this.task = task;
        this.provenance = provenance;
        this.tokenizer = tokenizer;
        this.conditioning = conditioning;
        this.scheduler = scheduler;
        this.latent = latent;
        this.vae = vae;
        this.graph = graph;
        this.defaults = defaults;
        this.capabilities = capabilities;
        this.textEncoderLanguage = textEncoderLanguage;
        this.textualInversionExecutionAssets = textualInversionExecutionAssets;
    }

    // A set bit in mask keeps the value of spec; schemaVersion and runtime are always kept.
    public static ModelSpec copy$default(ModelSpec spec, String newProfileId, int newProfileRevision, String newModelFingerprint, SdxlPhase newFamily, ModelVariant newVariant, GenerationMode newTask, ImageProfileProvenance newProvenance, ImageTokenizerContract newTokenizer, ImageConditioningContract newConditioning, ImageSchedulerContract newScheduler, ImageLatentContract newLatent, ImageScalingContract newVae, ImageGraphContract newGraph, ImageGenerationDefaults newDefaults, ImageGenerationCapabilities newCapabilities, TextualInversionExecutionAssetBinding newTextualInversionExecutionAssets, int mask) {
        // Bit values 1 and 16 are never read, matching schemaVersion and runtime, which have no
        // new-value parameter.
        int schemaVersion = spec.schemaVersion;
        String profileId = (mask & 2) != 0 ? spec.profileId : newProfileId;
        int profileRevision = (mask & 4) != 0 ? spec.profileRevision : newProfileRevision;
        String modelFingerprint = (mask & 8) != 0 ? spec.modelFingerprint : newModelFingerprint;
        EngineType runtime = spec.runtime;
        SdxlPhase family = (mask & 32) != 0 ? spec.family : newFamily;
        ModelVariant variant = (mask & 64) != 0 ? spec.variant : newVariant;
        GenerationMode task = (mask & 128) != 0 ? spec.task : newTask;
        ImageProfileProvenance provenance = (mask & 256) != 0 ? spec.provenance : newProvenance;
        ImageTokenizerContract tokenizer = (mask & 512) != 0 ? spec.tokenizer : newTokenizer;
        ImageConditioningContract conditioning = (mask & 1024) != 0 ? spec.conditioning : newConditioning;
        ImageSchedulerContract scheduler = (mask & 2048) != 0 ? spec.scheduler : newScheduler;
        ImageLatentContract latent = (mask & 4096) != 0 ? spec.latent : newLatent;
        ImageScalingContract vae = (mask & 8192) != 0 ? spec.vae : newVae;
        ImageGraphContract graph = (mask & 16384) != 0 ? spec.graph : newGraph;
        ImageGenerationDefaults defaults = (32768 & mask) != 0 ? spec.defaults : newDefaults;
        ImageGenerationCapabilities capabilities = (65536 & mask) != 0 ? spec.capabilities : newCapabilities;
        // There is no new value for textEncoderLanguage: a clear bit 131072 sets it to null, so a
        // copy that should keep it must include that bit. For example, mask 131072 takes every
        // other replaceable field from the arguments and keeps only the language contract.
        ImageTextEncoderLanguageContract textEncoderLanguage = (mask & 131072) != 0 ? spec.textEncoderLanguage : null;
        TextualInversionExecutionAssetBinding textualInversionExecutionAssets = (mask & 262144) != 0 ? spec.textualInversionExecutionAssets : newTextualInversionExecutionAssets;
        // Checks run on the chosen values, so a null argument is fine wherever its bit keeps
        // spec's field, while a chosen null in any of these fifteen fails here.
        // textEncoderLanguage and textualInversionExecutionAssets stay nullable.
        ee.Intrinsics.checkNotNullParameter("profileId", profileId);
        ee.Intrinsics.checkNotNullParameter("modelFingerprint", modelFingerprint);
        ee.Intrinsics.checkNotNullParameter("runtime", runtime);
        ee.Intrinsics.checkNotNullParameter("family", family);
        ee.Intrinsics.checkNotNullParameter("variant", variant);
        ee.Intrinsics.checkNotNullParameter("task", task);
        ee.Intrinsics.checkNotNullParameter("provenance", provenance);
        ee.Intrinsics.checkNotNullParameter("tokenizer", tokenizer);
        ee.Intrinsics.checkNotNullParameter("conditioning", conditioning);
        ee.Intrinsics.checkNotNullParameter("scheduler", scheduler);
        ee.Intrinsics.checkNotNullParameter("latent", latent);
        ee.Intrinsics.checkNotNullParameter("vae", vae);
        ee.Intrinsics.checkNotNullParameter("graph", graph);
        ee.Intrinsics.checkNotNullParameter("defaults", defaults);
        ee.Intrinsics.checkNotNullParameter("capabilities", capabilities);
        return new ModelSpec(schemaVersion, profileId, profileRevision, modelFingerprint, runtime, family, variant, task, provenance, tokenizer, conditioning, scheduler, latent, vae, graph, defaults, capabilities, textEncoderLanguage, textualInversionExecutionAssets);
    }

    /** copy$default under the name CompatProfiles calls it by (a fallback profile with its provenance replaced). */
    public static ModelSpec create(ModelSpec spec, String newProfileId, int newProfileRevision, String newModelFingerprint, SdxlPhase newFamily, ModelVariant newVariant, GenerationMode newTask, ImageProfileProvenance newProvenance, ImageTokenizerContract newTokenizer, ImageConditioningContract newConditioning, ImageSchedulerContract newScheduler, ImageLatentContract newLatent, ImageScalingContract newVae, ImageGraphContract newGraph, ImageGenerationDefaults newDefaults, ImageGenerationCapabilities newCapabilities, TextualInversionExecutionAssetBinding newTextualInversionExecutionAssets, int mask) {
        return copy$default(spec, newProfileId, newProfileRevision, newModelFingerprint, newFamily, newVariant, newTask, newProvenance, newTokenizer, newConditioning, newScheduler, newLatent, newVae, newGraph, newDefaults, newCapabilities, newTextualInversionExecutionAssets, mask);
    }

    public final String contractString() {
        // parts is a mutable collection (it takes addAll) filled in a fixed order, so the order of
        // the array below is part of the result, and moving an entry changes the string that gets
        // hashed.
        pd.b_2 parts = ad.n0_2.r();
        // Root-locale lowercasing keeps fingerprints that differ only in letter case from giving
        // different contract strings, independent of the device locale.
        String lowerCase = this.modelFingerprint.toLowerCase(Locale.ROOT);
        ee.Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        ImageProfileProvenance provenance = this.provenance;
        ImageProfileSource primarySource = provenance.primarySource;
        String sources = od.p_2.T0(provenance.sources, "\u001e", null, null, new IndexedLambda(19), 30);
        // Eighteen entries cover every field except architecture (represented by family),
        // textEncoderLanguage (handled below) and textualInversionExecutionAssets, which never
        // enters this string. Provenance enters as its primarySource plus its sources.
        parts.addAll(ad.n0_2.P(new Object[]{this.schemaVersion, this.profileId, this.profileRevision, lowerCase, this.runtime, this.family, this.variant, this.task, primarySource, sources, this.tokenizer, this.conditioning, this.scheduler, this.latent, this.vae, this.graph, this.defaults, this.capabilities}));
        ImageTextEncoderLanguageContract textEncoderLanguage = this.textEncoderLanguage;
        // Only a non-null contract is handed, with the text textEncoderLanguage: and its
        // toContractString, to j9.g.v along with parts; with null, parts keeps exactly the
        // eighteen fixed entries.
        if (textEncoderLanguage != null) {
            j9.g.v("textEncoderLanguage:", textEncoderLanguage.toContractString(), parts);
        }
        return ArtifactValidation.sha256Hex(od.p_2.T0(ad.n0_2.l(parts), "\u001f", null, null, null, 62));
    }

    public final ImageGenerationCapabilities capabilities() {
        return this.capabilities;
    }

    public final ImageGenerationDefaults defaults() {
        return this.defaults;
    }

    public final String profileId() {
        return this.profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelSpec)) {
            return false;
        }
        ModelSpec modelSpec = (ModelSpec) other;
        if (this.schemaVersion != modelSpec.schemaVersion) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.profileId, modelSpec.profileId)) {
            return false;
        }
        if (this.profileRevision != modelSpec.profileRevision) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.modelFingerprint, modelSpec.modelFingerprint)) {
            return false;
        }
        if (this.runtime != modelSpec.runtime) {
            return false;
        }
        if (this.family != modelSpec.family) {
            return false;
        }
        if (this.variant != modelSpec.variant) {
            return false;
        }
        if (this.task != modelSpec.task) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.provenance, modelSpec.provenance)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.tokenizer, modelSpec.tokenizer)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.conditioning, modelSpec.conditioning)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.scheduler, modelSpec.scheduler)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.latent, modelSpec.latent)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.vae, modelSpec.vae)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.graph, modelSpec.graph)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.defaults, modelSpec.defaults)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.capabilities, modelSpec.capabilities)) {
            return false;
        }
        if (!ee.Intrinsics.areEqual(this.textEncoderLanguage, modelSpec.textEncoderLanguage)) {
            return false;
        }
        return ee.Intrinsics.areEqual(this.textualInversionExecutionAssets, modelSpec.textualInversionExecutionAssets);
    }

    /**
     * Unlike contractString, this starts with two fixed version tags. It omits schemaVersion,
     * profileId, profileRevision, scheduler, latent, vae, defaults and capabilities, and takes
     * only textEncoder and workerStrategy from graph. Two profiles that differ only in omitted
     * fields therefore get the same value here while their contractString values differ.
     */
    public final String promptLanguageContract() {
        pd.b_2 parts = ad.n0_2.r();
        String lowerCase = this.modelFingerprint.toLowerCase(Locale.ROOT);
        ee.Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
        ImageProfileProvenance provenance = this.provenance;
        String sources = od.p_2.T0(provenance.sources, "\u001e", null, null, new IndexedLambda(20), 30);
        parts.addAll(ad.n0_2.P(new Object[]{"prompt-language-binding-v2", "prompt-language-contract-version=1", lowerCase, this.runtime, this.family, this.variant, this.task, provenance.primarySource, sources, this.tokenizer, this.conditioning, this.graph.textEncoder, this.graph.workerStrategy}));
        ImageTextEncoderLanguageContract textEncoderLanguage = this.textEncoderLanguage;
        if (textEncoderLanguage != null) {
            j9.g.v("textEncoderLanguage:", textEncoderLanguage.toContractString(), parts);
        }
        String canonicalJson = ArtifactValidation.sha256Hex(od.p_2.T0(ad.n0_2.l(parts), "\u001f", null, null, null, 62));
        TextualInversionExecutionAssetBinding assetBinding = this.textualInversionExecutionAssets;
        if (assetBinding == null) {
            return canonicalJson;
        }
        // With a binding, its stored profilePromptFingerprint is returned. When
        // textEncoderLanguage is null, that value is returned unchecked. Otherwise it must equal
        // the value computed above or the call throws, so a binding made against one language
        // contract cannot be used with another.
        String boundFingerprint = assetBinding.profilePromptFingerprint;
        if (textEncoderLanguage == null || ee.Intrinsics.areEqual(boundFingerprint, canonicalJson)) {
            return boundFingerprint;
        }
        throw new IllegalArgumentException("Textual-inversion execution assets are bound to a different text-encoder language contract.");
    }

    public final EngineType runtime() {
        return this.runtime;
    }

    public final ImageSchedulerContract scheduler() {
        return this.scheduler;
    }

    @Override
    public final int hashCode() {
        // Starts from schemaVersion, profileId, profileRevision and modelFingerprint through
        // l.e0_2.d and nb.i_2.a, then folds each later field as (fieldHash + acc) * 31 with int
        // wraparound. For instance, acc 1 and a runtime hash of 2 give 93. Only
        // textEncoderLanguage and textualInversionExecutionAssets count as 0 when null, and
        // architecture is left out, matching equals.
        int hash = l.e0_2.d(Integer.hashCode(this.schemaVersion) * 31, 31, this.profileId);
        int revisionHash = l.e0_2.d(nb.i_2.a(this.profileRevision, hash, 31), 31, this.modelFingerprint);
        int runtimeHash = (this.runtime.hashCode() + revisionHash) * 31;
        int familyHash = (this.family.hashCode() + runtimeHash) * 31;
        int variantHash = (this.variant.hashCode() + familyHash) * 31;
        int taskHash = (this.task.hashCode() + variantHash) * 31;
        int provenanceHash = (this.provenance.hashCode() + taskHash) * 31;
        int tokenizerHash = (this.tokenizer.hashCode() + provenanceHash) * 31;
        int conditioningHash = (this.conditioning.hashCode() + tokenizerHash) * 31;
        int schedulerHash = (this.scheduler.hashCode() + conditioningHash) * 31;
        int latentHash = (this.latent.hashCode() + schedulerHash) * 31;
        int vaeHash = (this.vae.hashCode() + latentHash) * 31;
        int graphHash = (this.graph.hashCode() + vaeHash) * 31;
        int defaultsHash = (this.defaults.hashCode() + graphHash) * 31;
        int capabilitiesHash = (this.capabilities.hashCode() + defaultsHash) * 31;
        ImageTextEncoderLanguageContract textEncoderLanguage = this.textEncoderLanguage;
        int languageHash = (capabilitiesHash + (textEncoderLanguage == null ? 0 : textEncoderLanguage.hashCode())) * 31;
        TextualInversionExecutionAssetBinding assetBinding = this.textualInversionExecutionAssets;
        return languageHash + (assetBinding != null ? assetBinding.hashCode() : 0);
    }

    public final ImageTokenizerContract tokenizer() {
        return this.tokenizer;
    }

    @Override
    public final String toString() {
        // The printed label is ImageExecutionProfile, not the class name, and null optional
        // contracts print as null.
        StringBuilder builder = d2.y_2.h(this.schemaVersion, "ImageExecutionProfile(schemaVersion=", ", profileId=", this.profileId, ", profileRevision=");
        nb.i_2.t(builder, this.profileRevision, ", modelFingerprint=", this.modelFingerprint, ", runtime=");
        builder.append(this.runtime);
        builder.append(", family=");
        builder.append(this.family);
        builder.append(", variant=");
        builder.append(this.variant);
        builder.append(", task=");
        builder.append(this.task);
        builder.append(", provenance=");
        builder.append(this.provenance);
        builder.append(", tokenizer=");
        builder.append(this.tokenizer);
        builder.append(", conditioning=");
        builder.append(this.conditioning);
        builder.append(", scheduler=");
        builder.append(this.scheduler);
        builder.append(", latent=");
        builder.append(this.latent);
        builder.append(", vae=");
        builder.append(this.vae);
        builder.append(", graph=");
        builder.append(this.graph);
        builder.append(", defaults=");
        builder.append(this.defaults);
        builder.append(", capabilities=");
        builder.append(this.capabilities);
        builder.append(", textEncoderLanguage=");
        builder.append(this.textEncoderLanguage);
        builder.append(", textualInversionExecutionAssets=");
        builder.append(this.textualInversionExecutionAssets);
        builder.append(")");
        return builder.toString();
    }
}
