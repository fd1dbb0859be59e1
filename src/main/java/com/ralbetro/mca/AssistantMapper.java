package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the shrinker merged under one name. Worked out from their callers: CancellableTask
 * (merge of a task's stage trace with the trace a progress report carries); ImageGenerationAction,
 * StatusMessageUpdater, ErrorBlock and ImageActionHandler (updateJob: one image job's status,
 * message and optional preview).
 */
public final class AssistantMapper {

    private AssistantMapper() {
    }

    /**
     * The source hash of an import preview (app.prefs.PreferenceStore checks a stored preview's
     * rawSource against it; the preview screen shows it as "SHA-256 ..."): lower-case hex SHA-256
     * of the text's UTF-8 bytes.
     */
    public static String hashOf(String text) {
        return app.fingerprint.Fingerprints.sha256Hex(text);
    }

    /**
     * The recommendation ids whose model stands verified on this device (app.ui.ChatStateLambda kinds 2
     * and 3 keep it as qairtVerifiedRecommendationIds beside qairtVerifiedLocalModelIds): a recommended
     * remote model counts when a local model among the verified ids holds its recommended file (file
     * name compared ignoring case, as RecommendedFileComparator compares download files with it).
     */
    public static java.util.Set selectRecommended(List localModels, java.util.Set verifiedLocalIds, List recommendedRemote) {
        java.util.LinkedHashSet selected = new java.util.LinkedHashSet();
        if (localModels == null || verifiedLocalIds == null || recommendedRemote == null || verifiedLocalIds.isEmpty()) {
            return selected;
        }
        for (Object item : recommendedRemote) {
            if (!(item instanceof app.imageengine.ModelScopeRecommendedModel)) {
                continue;
            }
            app.imageengine.ModelScopeRecommendedModel recommended = (app.imageengine.ModelScopeRecommendedModel) item;
            for (Object local : localModels) {
                if (local instanceof app.models.ModelConfig) {
                    app.models.ModelConfig model = (app.models.ModelConfig) local;
                    if (verifiedLocalIds.contains(model.id) && model.fileName != null
                            && model.fileName.equalsIgnoreCase(recommended.recommendedFileName)) {
                        selected.add(recommended.id);
                        break;
                    }
                }
            }
        }
        return selected;
    }

    /**
     * selectRecommended under the name StateUpdateLambda case 4 (a model deleted) uses for the
     * recommendation ids left over the remaining models and verified ids.
     */
    public static java.util.Set filterSelection(List localModels, java.util.Set verifiedLocalIds, List recommendedRemote) {
        return selectRecommended(localModels, verifiedLocalIds, recommendedRemote);
    }

    /**
     * selectRecommended under the name ModelFileUpdate case 7 (models and verified ids replaced)
     * uses for the recommendation ids.
     */
    public static java.util.Set resolveSelection(List localModels, java.util.Set verifiedLocalIds, List recommendedRemote) {
        return selectRecommended(localModels, verifiedLocalIds, recommendedRemote);
    }

    /**
     * Merges a progress report's stage trace into the trace seen so far: the stages already seen keep
     * their order, the report's stages not seen yet follow in the report's order. Returns the earlier
     * list itself when the report adds nothing, so callers can tell by equality that nothing changed.
     */
    public static final List merge(List seen, List reported) {
        if (reported == null || reported.isEmpty()) {
            return seen;
        }
        if (seen == null || seen.isEmpty()) {
            return new ArrayList(reported);
        }
        ArrayList merged = null;
        for (Object stage : reported) {
            if (!seen.contains(stage) && (merged == null || !merged.contains(stage))) {
                if (merged == null) {
                    merged = new ArrayList(seen);
                }
                merged.add(stage);
            }
        }
        return merged == null ? seen : merged;
    }

    /**
     * The image jobs with the job of the given id moved to status with message; a preview, when
     * given (mask bit 16 clear and preview non-null), replaces the job's preview fields. Every other
     * job, and every other field, stays as it was.
     */
    public static final ArrayList updateJob(List jobs, String id, ImageGenerationStatus status, String message,
                                       PublishedLocalImagePreview preview, int mask) {
        ee.l_2.i("jobs", jobs);
        ee.l_2.i("id", id);
        PublishedLocalImagePreview newPreview = (mask & 16) != 0 ? null : preview;
        ArrayList updated = new ArrayList(jobs.size());
        for (Object item : jobs) {
            ImageGenerationJobRecord job = (ImageGenerationJobRecord) item;
            if (job.id.equals(id)) {
                // 65472 keeps spec, assets, progress count and preview; 960 keeps only spec,
                // assets and progress count, so the preview fields come from newPreview.
                job = newPreview == null
                        ? ImageGenerationJobRecord.copy(job, status, null, null, null, 0, null, null, 0, 0L, 0, 0, message, 65472)
                        : ImageGenerationJobRecord.copy(job, status, null, null, null, 0, newPreview.uriString, newPreview.mode,
                                newPreview.step, newPreview.revision, newPreview.width, newPreview.height, message, 960);
            }
            updated.add(job);
        }
        return updated;
    }

    /**
     * The health signal a raw web search warning stands for, or null for one that is neither a
     * provider nor a relevance warning (worked out from WebSearchResult.buildSummary, which subtracts
     * each distinct signal's penalty once and lists its label, and from the warnings WebSearchService
     * gathers): the public JSON self-test source, a search source that failed or gave nothing usable
     * (the fallback reasons and failure texts), and sources that relevance filtering found weak.
     */
    public static final WebSearchHealthSignal toSourceWarning(String warning) {
        if (warning == null || ah.q_2.J0(warning)) {
            return null;
        }
        if (warning.contains("自检源")) {
            return new WebSearchHealthSignal("协议自检源", 20);
        }
        if (warning.contains("相关性")) {
            return new WebSearchHealthSignal("来源相关性不足", 12);
        }
        if (warning.contains("失败") || warning.contains("未获得可用来源") || warning.contains("超时")) {
            return new WebSearchHealthSignal("搜索源异常，已回退", 15);
        }
        return null;
    }

    /**
     * Whether each local image model can be used now, by id in list order
     * (LocalImageModelUtils.publishImageModelStatus stores it as the state's
     * qnnImageVerificationCurrentByModelId; LocalImageModelSelector chooses among the models it marks):
     * a model passes LocalImageModelUtils.isReady, and a QNN model must also hold a VERIFIED smoke
     * test. The context is the caller's application (kept for the callers' signature).
     */
    public static final java.util.LinkedHashMap buildReadinessMap(android.content.Context context, List models) {
        java.util.LinkedHashMap readiness = new java.util.LinkedHashMap();
        for (Object item : models) {
            LocalImageModelRecord record = (LocalImageModelRecord) item;
            boolean ready = LocalImageModelUtils.isReady(record)
                    && (record.runtime != EngineType.QNN_HTP || record.verificationStatus == VerificationStatus.VERIFIED);
            readiness.put(record.id, Boolean.valueOf(ready));
        }
        return readiness;
    }

    /** buildReadinessMap under the name LocalImageModelSelector reads it by. */
    public static final java.util.LinkedHashMap buildAvailabilityMap(android.content.Context context, List models) {
        return buildReadinessMap(context, models);
    }

    /**
     * The model id the image model status names as selected (DispatchingLambda kind 12 stores it as
     * selectedLocalImageModelId): the stored selection while a model with that id is ready, else the
     * first ready model in list order, else null (the state then switches a LOCAL backend to CLOUD).
     */
    public static final String buildStatusSummary(String selectedKey, List models, java.util.Map readiness) {
        String first = null;
        for (Object item : models) {
            LocalImageModelRecord record = (LocalImageModelRecord) item;
            if (!Boolean.TRUE.equals(readiness.get(record.id))) {
                continue;
            }
            if (record.id.equals(selectedKey)) {
                return record.id;
            }
            if (first == null) {
                first = record.id;
            }
        }
        return first;
    }

    /** buildStatusSummary under the name StateUpdateLambda3's model refresh reads it by (the selection it keeps, or null). */
    public static final String resolveLocalModelId(String selectedKey, List models, java.util.Map readiness) {
        return buildStatusSummary(selectedKey, models, readiness);
    }

    /** The "runtime_params_json" form of params (RuntimeParamsJson.build), as ChatCoordinator.resolveRuntime stores it. */
    public static org.json.JSONObject toRuntimeParams(app.inference.GenerationParams params) {
        return RuntimeParamsJson.build(params);
    }

    // ---- Image execution profile builders (CompatProfiles.buildCompatProfile, the generic fallback
    // profile; ChatWorkerUtils.buildDefaultImageModelConfig). Each builds one contract of ModelSpec from
    // the few values a profile varies; the mask bits follow the catalog's Kotlin builders
    // (app.model.files.SharedUtils schedulerContract / tokenizerContract / conditioningContract /
    // vaeContract), which build the same contracts for the image engine's catalog. ----

    /**
     * The scheduler contract: noise schedule SIGMA without betas for FLOW_MATCH, else scaled-linear
     * 0.00085..0.012; 1000 training steps, final sigma ZERO, clip range 1.0, lower-order final,
     * init sigma 1.0, 32 seed bits. Mask: 0x20 spacing from the algorithm (ordinals 0/1 LINSPACE,
     * else LEADING), 0x40 steps offset 0 (else 1), 0x100 no sample clipping, 0x200 alpha-to-one
     * off, 0x400 solver order 1 (else 2).
     */
    public static final ImageSchedulerContract buildSchedulerContract(SchedulerAlgorithm algorithm, PredictionType prediction,
            int defaultSteps, int minSteps, int maxSteps, TimestepSpacing spacing, boolean skipPrkSteps, int mask) {
        TimestepSpacing spacingValue = (mask & 0x20) != 0
                ? (algorithm.ordinal() == 0 || algorithm.ordinal() == 1 ? TimestepSpacing.LINSPACE : TimestepSpacing.LEADING)
                : spacing;
        boolean flow = algorithm == SchedulerAlgorithm.FLOW_MATCH;
        return new ImageSchedulerContract(algorithm, prediction, 1000,
                flow ? app.imageengine.NoiseScheduleType.SIGMA : app.imageengine.NoiseScheduleType.SCALED_LINEAR,
                flow ? null : Double.valueOf(0.00085d), flow ? null : Double.valueOf(0.012d), spacingValue,
                (mask & 0x40) != 0 ? 0 : 1, (mask & 0x200) == 0, skipPrkSteps, app.imageengine.FinalSigmaType.ZERO,
                (mask & 0x100) == 0, 1.0d, false, 0.0d, true, 1.0d, false, (mask & 0x400) != 0 ? 1 : 2,
                defaultSteps, minSteps, maxSteps, new RandomGenerator(), 32);
    }

    /**
     * The tokenizer contract (the profile's runtime options): the runtime kind names the tokenizer
     * backend. CLIP start / end ids 49406 / 49407 unless the model declares them. Mask: 2 max length
     * 77, 4 no zero attention padding, 8 no zero padding, 0x10 special tokens left to an MNN_MTOK
     * model, 0x20 lower-cased input (not MNN_MTOK). promptWeighting and negativePrompt are taken as
     * given; the pre- and post-tokenizer are the contract's defaults (model_declared), which it never leaves null.
     */
    public static final ImageTokenizerContract buildRuntimeOptions(RuntimeKind kind, int maxLength, boolean zeroPadding,
            boolean promptWeighting, boolean negativePrompt, int mask) {
        return tokenizerContract(TokenizerBackend.valueOf(kind.name()), maxLength, zeroPadding, promptWeighting, negativePrompt, mask);
    }

    private static ImageTokenizerContract tokenizerContract(TokenizerBackend backend, int maxLength, boolean zeroPadding,
            boolean promptWeighting, boolean negativePrompt, int mask) {
        int maxTokens = (mask & 2) != 0 ? 77 : maxLength;
        boolean zeroAttentionPadding = (mask & 4) == 0;
        boolean zeroPadded = (mask & 8) == 0 && zeroPadding;
        boolean modelDeclared = (mask & 0x10) != 0 && backend == TokenizerBackend.MNN_MTOK;
        boolean lowercase = (mask & 0x20) != 0 && backend != TokenizerBackend.MNN_MTOK;
        Integer pad = modelDeclared ? null : (zeroAttentionPadding || zeroPadded) ? Integer.valueOf(0) : Integer.valueOf(49407);
        PadRule padRule = modelDeclared ? PadRule.MODEL_DECLARED : zeroPadded ? PadRule.ZERO : PadRule.EOS;
        return new ImageTokenizerContract(backend, od.w_2.a, modelDeclared ? null : Integer.valueOf(49406),
                modelDeclared ? null : Integer.valueOf(49407), pad, maxTokens, NormalizationForm.NFC, lowercase,
                "model_declared", "model_declared", padRule,
                zeroAttentionPadding ? PadRule.ZERO : null, promptWeighting, false, negativePrompt);
    }

    /**
     * The conditioning contract (the profile's storage options). Mask: 8 fixes 77 tokens, 0x10 one
     * encoder of width hiddenSize (else the dual 768 + 1280 CLIP layout), 0x20 no pooled output,
     * 0x40 a negative branch. Outputs are ordered clip1_hidden, clip2_hidden, clip2_pooled (dual) or
     * negative, positive / positive.
     */
    public static final ImageConditioningContract buildStorageOptions(DiskDataType dataType, ConversionStrategy conversion,
            int hiddenSize, int maxTokens, boolean negativeBranch, int mask) {
        int tokens = (mask & 8) != 0 ? 77 : maxTokens;
        boolean dual = (mask & 0x10) == 0;
        boolean pooled = (mask & 0x20) == 0;
        boolean negative = (mask & 0x40) != 0 || negativeBranch;
        List inputShape = ad.n0_2.P(new Integer[]{1, tokens});
        List outputShapes = dual
                ? ad.n0_2.P(new List[]{ad.n0_2.P(new Integer[]{1, tokens, 768}), ad.n0_2.P(new Integer[]{1, tokens, 1280})})
                : ad.n0_2.O(ad.n0_2.P(new Integer[]{1, tokens, hiddenSize}));
        List order = dual ? ad.n0_2.P(new String[]{"clip1_hidden", "clip2_hidden", "clip2_pooled"})
                : negative ? ad.n0_2.P(new String[]{"negative", "positive"}) : ad.n0_2.O("positive");
        return new ImageConditioningContract(dataType, null, inputShape, outputShapes, conversion, dual, pooled, order, 2);
    }

    /**
     * The VAE scaling contract (the profile's backend options): 4 latent channels at one eighth of
     * the image side; the decoder takes the latent and gives the image.
     */
    public static final ImageScalingContract buildBackendOptions(ScalingLocation location, double scalingFactor, int imageSize) {
        List latentShape = ad.n0_2.P(new Integer[]{1, 4, imageSize / 8, imageSize / 8});
        List imageShape = ad.n0_2.P(new Integer[]{1, 3, imageSize, imageSize});
        return new ImageScalingContract(imageShape, latentShape, latentShape, imageShape, scalingFactor, location);
    }

    /**
     * A graph contract naming a text encoder and a VAE decoder (no separate UNet graph: the runtime
     * loads the main model file); the mask passes on to ImageGraphContract's defaults (0x40 no
     * tokenizer sidecar, 0x80 no config sidecars, 0x100 no QNN SDK, 0x200 no HTP arch).
     */
    public static final ImageGraphContract buildGraphContract(String textEncoder, String vae, String qnnSdk, Integer htpArch,
            WorkerStrategy strategy, int mask) {
        return new ImageGraphContract(textEncoder == null ? null : new ImageGraphArtifactContract(14, textEncoder, null), null,
                vae == null ? null : new ImageGraphArtifactContract(14, vae, null), null, null, null, null, od.w_2.a, qnnSdk, htpArch,
                strategy, (mask & 0x3E0) | 0x3A);
    }

    /** Square defaults at size: steps, CFG scale, CFG on or off, seed 0, no default prompt. */
    public static final ImageGenerationDefaults buildGenerationDefaults(int size, int steps, double cfgScale, boolean useCfg,
            String negativePrompt) {
        return new ImageGenerationDefaults(size, size, steps, cfgScale, 0L, useCfg, null, negativePrompt);
    }

    /**
     * Capabilities of an MNN / QNN graph profile: fixed square size, multiples of 64, one image per
     * batch, none of the optional features; negative prompt and prompt weighting as given.
     */
    public static final ImageGenerationCapabilities buildMnnSamplerOptions(int size, java.util.Set samplers, boolean negativePrompt,
            boolean promptWeighting, int mask) {
        return new ImageGenerationCapabilities(samplers, size, size, size, size, 64, 64, negativePrompt, promptWeighting, false,
                false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, false, false, 1);
    }

    /**
     * Capabilities of a stable-diffusion.cpp profile, as the catalog's sdcpp builder gives them
     * (AppUtils2.buildProfile): the family's size, CLIP skip, tiled VAE and ultra fix from 128 to 8192 (aligned
     * to 32 for SDXL, else 64) for the SD families, live preview, LoRA, up to 8 images; negative
     * prompt as given.
     */
    public static final ImageGenerationCapabilities buildSdcppSamplerOptions(java.util.Set samplers, SdxlPhase family,
            boolean negativePrompt, String unused) {
        boolean tiled = family == SdxlPhase.SD15 || family == SdxlPhase.SD21 || family == SdxlPhase.SDXL || family == SdxlPhase.SD_TURBO;
        int size = family == SdxlPhase.SDXL || family == SdxlPhase.Z_IMAGE || family == SdxlPhase.QWEN_IMAGE
                || family == SdxlPhase.GLM_IMAGE || family == SdxlPhase.LONGCAT_IMAGE || family == SdxlPhase.DREAMLITE
                || family == SdxlPhase.FLUX ? 1024 : 512;
        int align = tiled ? (family == SdxlPhase.SDXL ? 32 : 64) : 0;
        return new ImageGenerationCapabilities(samplers, size, size, size, size, 64, 64, negativePrompt, usesSdcppFlag(family), tiled, false,
                false, false, tiled, tiled, tiled, tiled ? 128 : 0, tiled ? 8192 : 0, tiled ? 128 : 0, tiled ? 8192 : 0, align,
                align, 0, true, true, 8);
    }

    /** Families whose stable-diffusion.cpp tokenizer takes prompt weighting: the CLIP (SD) families. */
    public static final boolean usesSdcppFlag(SdxlPhase family) {
        return family == SdxlPhase.SD15 || family == SdxlPhase.SD21 || family == SdxlPhase.SDXL || family == SdxlPhase.SD_TURBO;
    }

    /**
     * The ModelSpec of a profile: schema 1, the text-to-image task, a generic fallback provenance
     * (callers replace it), a latent with the scaling contract's shape. Mask bit 0x1000 takes
     * revision 1 instead of the given one.
     */
    public static final ModelSpec buildProfileConfig(String profileId, String modelFingerprint, EngineType runtime, SdxlPhase family,
            ModelVariant variant, ImageSchedulerContract scheduler, ImageTokenizerContract tokenizer,
            ImageConditioningContract conditioning, ImageScalingContract scaling, ImageGraphContract graph,
            ImageGenerationDefaults defaults, ImageGenerationCapabilities capabilities, int revision, int mask) {
        List latentShape = scaling.latentShape;
        int channels = ((Number) latentShape.get(1)).intValue();
        int downsample = ((Number) scaling.imageShape.get(2)).intValue() / Math.max(1, ((Number) latentShape.get(2)).intValue());
        ImageProfileProvenance provenance = new ImageProfileProvenance(ImageProfileSource.GENERIC_FALLBACK,
                ad.n0_2.O(ImageProfileSource.GENERIC_FALLBACK), null, null, 28);
        return new ModelSpec(1, profileId, (mask & 0x1000) != 0 ? 1 : revision, modelFingerprint, runtime, family, variant,
                app.chat3.GenerationMode.TEXT_TO_IMAGE, provenance, tokenizer, conditioning, scheduler,
                new ImageLatentContract(channels, downsample, latentShape), scaling, graph, defaults, capabilities, null, 0);
    }

    /**
     * The stable-diffusion.cpp Anima profile (ChatWorkerUtils.buildDefaultImageModelConfig; CompatProfiles
     * takes it for ANIMA under its fixed id): the catalog's anima preview settings (AppUtils2
     * catalogProfile "anima_preview_q4"): 512 px, 8 Euler steps with flow prediction, CFG 6.0, a
     * 512-token Qwen LLM text context, a 16-channel latent, 256-1024 px in multiples of 64.
     */
    public static final ModelSpec buildSdcppAnimaProfile(String profileId, String modelFingerprint) {
        SchedulerAlgorithm sampler = SchedulerAlgorithm.EULER;
        List latentShape = ad.n0_2.P(new Integer[]{1, 16, 64, 64});
        List imageShape = ad.n0_2.P(new Integer[]{1, 3, 512, 512});
        ImageScalingContract scaling = new ImageScalingContract(imageShape, latentShape, latentShape, imageShape, 1.0d,
                ScalingLocation.RUNTIME_NATIVE);
        ImageGenerationCapabilities capabilities = new ImageGenerationCapabilities(od.l_2.p1(new SchedulerAlgorithm[]{sampler}), 256, 1024, 256, 1024,
                64, 64, true, false, false, false, false, false, false, false, false, 0, 0, 0, 0, 0, 0, 0, false, false, 1);
        ImageGraphContract graph = new ImageGraphContract(null, null, null, null, null, null, null, null, null, null,
                WorkerStrategy.IN_PROCESS, 2047);
        return buildProfileConfig(profileId, modelFingerprint == null ? profileId : modelFingerprint,
                EngineType.STABLE_DIFFUSION_CPP, SdxlPhase.ANIMA, ModelVariant.ANIMA_PREVIEW,
                buildSchedulerContract(sampler, PredictionType.FLOW, 8, 1, 100, null, false, 0x7E0),
                buildRuntimeOptions(RuntimeKind.SDCPP_NATIVE, 512, false, false, true, 0),
                buildStorageOptions(DiskDataType.RUNTIME_NATIVE, ConversionStrategy.RUNTIME_NATIVE, 1, 512, false, 0x60),
                scaling, graph, buildGenerationDefaults(512, 8, 6.0d, true, ""), capabilities, 1, 0);
    }

    // ---- The same builders under the names ModelPresets calls them by (its TokenizerType is
    // TokenizerBackend, its UnetVaeLayout WorkerStrategy, its TokenizerConfig / LatentScaling locals the
    // tokenizer and VAE scaling contracts). ----

    /** buildSchedulerContract under ModelPresets' name. */
    public static final ImageSchedulerContract schedulerContract(SchedulerAlgorithm algorithm, PredictionType prediction,
            int defaultSteps, int minSteps, int maxSteps, TimestepSpacing spacing, boolean skipPrkSteps, int mask) {
        return buildSchedulerContract(algorithm, prediction, defaultSteps, minSteps, maxSteps, spacing, skipPrkSteps, mask);
    }

    /** buildRuntimeOptions under ModelPresets' name, over the tokenizer backend itself. */
    public static final ImageTokenizerContract tokenizerConfig(TokenizerBackend backend, int maxLength, boolean zeroPadding,
            boolean promptWeighting, boolean negativePrompt, int mask) {
        return tokenizerContract(backend, maxLength, zeroPadding, promptWeighting, negativePrompt, mask);
    }

    /** buildStorageOptions under ModelPresets' name. */
    public static final ImageConditioningContract conditioningContract(DiskDataType dataType, ConversionStrategy conversion,
            int hiddenSize, int maxTokens, boolean negativeBranch, int mask) {
        return buildStorageOptions(dataType, conversion, hiddenSize, maxTokens, negativeBranch, mask);
    }

    /** buildBackendOptions under ModelPresets' name. */
    public static final ImageScalingContract latentScaling(ScalingLocation location, double scalingFactor, int imageSize) {
        return buildBackendOptions(location, scalingFactor, imageSize);
    }

    /** buildGraphContract under ModelPresets' name. */
    public static final ImageGraphContract graphContract(String textEncoder, String vae, String qnnSdk, Integer htpArch,
            WorkerStrategy strategy, int mask) {
        return buildGraphContract(textEncoder, vae, qnnSdk, htpArch, strategy == null ? WorkerStrategy.IN_PROCESS : strategy, mask);
    }

    /**
     * graphContract with a VAE encoder as well (ModelPresets' image-to-image SD 1.5 preset): the text
     * encoder, VAE decoder and VAE encoder as artifacts, the scheduler and tokenizer sidecars and the
     * config sidecars (the tokenizer files) as given.
     */
    public static final ImageGraphContract graphContractWithEncoder(String textEncoder, String vae, String qnnSdk, Integer htpArch,
            WorkerStrategy strategy, String vaeEncoder, String schedulerSidecar, String tokenizerSidecar, java.util.List configSidecars) {
        return new ImageGraphContract(textEncoder == null ? null : new ImageGraphArtifactContract(14, textEncoder, null), null,
                vae == null ? null : new ImageGraphArtifactContract(14, vae, null),
                vaeEncoder == null ? null : new ImageGraphArtifactContract(14, vaeEncoder, null), null, schedulerSidecar,
                tokenizerSidecar, configSidecars == null ? od.w_2.a : configSidecars, qnnSdk, htpArch, null,
                strategy == null ? WorkerStrategy.IN_PROCESS : strategy);
    }

    /** buildGenerationDefaults under ModelPresets' name. */
    public static final ImageGenerationDefaults generationDefaults(int size, int steps, double cfgScale, boolean useCfg,
            String negativePrompt) {
        return buildGenerationDefaults(size, steps, cfgScale, useCfg, negativePrompt);
    }

    /** buildMnnSamplerOptions under ModelPresets' name. */
    public static final ImageGenerationCapabilities generationCapabilities(int size, java.util.Set samplers, boolean negativePrompt,
            boolean promptWeighting, int mask) {
        return buildMnnSamplerOptions(size, samplers, negativePrompt, promptWeighting, mask);
    }

    /** buildProfileConfig under ModelPresets' name. */
    public static final ModelSpec modelSpec(String profileId, String modelFingerprint, EngineType runtime, SdxlPhase family,
            ModelVariant variant, ImageSchedulerContract scheduler, ImageTokenizerContract tokenizer,
            ImageConditioningContract conditioning, ImageScalingContract scaling, ImageGraphContract graph,
            ImageGenerationDefaults defaults, ImageGenerationCapabilities capabilities, int revision, int mask) {
        return buildProfileConfig(profileId, modelFingerprint, runtime, family, variant, scheduler, tokenizer, conditioning,
                scaling, graph, defaults, capabilities, revision, mask);
    }
    /**
     * The journal entry LocalApiHandler (kind 7) writes once an idempotent local API operation has its
     * result: the pending entry's fields (formatVersion 1, the request fingerprint, updatedAt) with
     * state "completed" and the result itself under "response" (a success's status, body and retry
     * delay, or a rejection's status, code, message, details and retry delay), so that replayResult
     * can answer a retry with the same key without running the operation again.
     */
    public static org.json.JSONObject completedJournalEntry(String requestFingerprint, app.localapi.ControlResult result) throws org.json.JSONException {
        org.json.JSONObject response = new org.json.JSONObject();
        if (result instanceof app.localapi.SuccessResponse) {
            app.localapi.SuccessResponse success = (app.localapi.SuccessResponse) result;
            response.put("type", "success")
                    .put("httpStatus", success.httpStatus)
                    .put("json", success.json)
                    .put("retryAfterMs", success.retryAfterMs);
        } else {
            app.localapi.RejectedResponse rejected = (app.localapi.RejectedResponse) result;
            response.put("type", "rejected")
                    .put("httpStatus", rejected.httpStatus)
                    .put("code", rejected.code)
                    .put("message", rejected.message)
                    .put("detailsJson", rejected.detailsJson)
                    .put("retryAfterMs", rejected.retryAfterMs);
        }
        return new org.json.JSONObject()
                .put("formatVersion", 1)
                .put("requestFingerprint", requestFingerprint)
                .put("state", "completed")
                .put("updatedAt", System.currentTimeMillis())
                .put("response", response);
    }

    /**
     * The stored result of a completed journal entry (completedJournalEntry), answered again to a retry
     * with the same Idempotency-Key. An entry whose response cannot be read is refused through
     * rejected with the handler's corrupt-journal code, message and default status 409.
     */
    public static app.localapi.ControlResult replayResult(org.json.JSONObject journal, SchedulePrefixCacheClearReference rejected) {
        org.json.JSONObject response = journal.optJSONObject("response");
        if (response != null) {
            String type = response.optString("type");
            int httpStatus = response.optInt("httpStatus", 0);
            long retryAfterMs = response.optLong("retryAfterMs", 0L);
            if ("success".equals(type) && httpStatus > 0 && response.has("json")) {
                return new app.localapi.SuccessResponse(retryAfterMs, response.optString("json"), httpStatus);
            }
            if ("rejected".equals(type) && httpStatus > 0 && response.has("code") && response.has("message")) {
                return new app.localapi.RejectedResponse(httpStatus, retryAfterMs, response.optString("code"),
                        response.optString("message"), response.optString("detailsJson", "{}"));
            }
        }
        return (app.localapi.ControlResult) rejected.f(409, "idempotency_journal_corrupt", "该 Idempotency-Key 的持久记录不可读；为避免重复执行，已拒绝重放。");
    }

    /**
     * The chat session as markdown, for CoroutineWorker2 label 2 (KeyedUriAction 0 writes it into the
     * CreateDocument("text/markdown") file the user picked): the title as a heading, then each message
     * under its author's heading and its text. The role words are the ones the chat's quote block uses
     * (用户 / 助手, AgentTaskController); the system role's word comes from its name (系统).
     */
    public static String exportConversation(ChatSessionRecord session) {
        StringBuilder out = new StringBuilder();
        out.append("# ").append(session.title).append("\n");
        for (Object item : session.messages) {
            app.inference.ChatMessage2 message = (app.inference.ChatMessage2) item;
            String role;
            switch (message.role) {
                case ASSISTANT:
                    role = "助手";
                    break;
                case SYSTEM:
                    role = "系统";
                    break;
                default:
                    role = "用户";
                    break;
            }
            out.append("\n## ").append(role).append("\n\n").append(message.content).append("\n");
        }
        return out.toString();
    }

    /**
     * Starts the tuning run of a created job (LocalApiHandler's tuning create, after the planner and the
     * runtime gate were set for the job) or of the agent screen's debug run (applyTuning, no job): true when
     * the run started. A run needs the loaded model (RunningPhaseUpdater's phases run on its ModelConfig):
     * without one the start is refused with the tuning job creation's own words on the status line. The run
     * itself (the candidate measurements, CandidateTuningCoroutine's rollback, RunningPhaseUpdater's phases)
     * has no start entry on the runtime's tuning owner in this code and no worker runs it, so a start with a
     * loaded model refuses too: the local API's caller then marks the job failed (START_REJECTED) and answers
     * its own refusal text.
     */
    public static boolean startTuning(TuningOwner owner, HttpRequestException mode, boolean autoApply, TuningJobEntity job, app.diagnostics.UserPreference preference) {
        RuntimeHost host = ((RuntimeDependencies) owner).getHost();
        if (host.delegate.getSnapshot().loadedModelId == null) {
            host.setStatusMessage("请先通过正式 MainActivity 加载本地模型。");
        }
        return false;
    }

    /**
     * The power mode's tuning (LocalAiRuntimeController.applyPowerMode: the PowerMode's tuning mode, with
     * no job and no preference): the same start as startTuning, which refuses (see there); the power-save
     * settings action applyPowerMode dispatches before it still applies.
     */
    public static boolean applyTuning(TuningOwner owner, HttpRequestException mode, boolean triggerIfLoaded, TuningJobEntity job, app.diagnostics.UserPreference preference) {
        return startTuning(owner, mode, triggerIfLoaded, job, preference);
    }
}
