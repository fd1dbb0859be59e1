/*
 * Builds ModelSpec presets for diffusion image models that all run on EngineType.QNN_HTP. Each
 * preset builder sets up a scheduler, tokenizer, conditioning, latent scaling and graph contract,
 * plus generation defaults and capabilities, and passes them to AssistantMapper.modelSpec.
 * buildSd15Bundle supplies the graph for buildStableDiffusionPreset, and TOKENIZER_FILES feeds
 * buildPresetWithOverrides. The builders differ mainly in resolution (512 or 1024), latent scale
 * (0.18215 or 0.13025) and where scaling happens (inside the graph or on the host first).
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import java.util.List;

public abstract class ModelPresets {
    /**
     * The tokenizer assets that buildPresetWithOverrides passes as the last argument of
     * graphContractWithEncoder.
     */
    public static final List TOKENIZER_FILES = ad.n0_2.P(new String[]{"tokenizer.json", "token_emb.bin", "pos_emb.bin"});

    public static final ImageGraphContract buildSd15Bundle(String prefix, boolean withControlNet) {
        // Starts from a base graph contract naming text_encoder.bin and vae.bin, then sets the
        // text encoder, unet and vae artifacts, each named prefix plus a suffix. For example,
        // prefix stable_diffusion_v1_5 gives stable_diffusion_v1_5_unet. A controlnet.bin artifact
        // is filled in only when withControlNet is true, and otherwise that slot is null.
        return ImageGraphContract.copy(AssistantMapper.graphContract("text_encoder.bin", "vae.bin", "2.45.0.260326154327", 81, null, 992), new ImageGraphArtifactContract(12, "text_encoder.bin", prefix.concat("_text_encoder")), new ImageGraphArtifactContract(12, "unet.bin", prefix.concat("_unet")), new ImageGraphArtifactContract(12, "vae.bin", prefix.concat("_vae")), null, withControlNet ? new ImageGraphArtifactContract(12, "controlnet.bin", prefix.concat("_controlnet")) : null, null, null, null, 4072);
    }

    /**
     * sd21 selects one of two complete profiles. true gives the v2_1 bundle, SD21 phase and
     * variant, DDIM with v-prediction and leading spacing, and 1024-sized conditioning. false
     * gives the v1_5 bundle, SD15 phase, STANDARD variant, Euler with epsilon and linspace
     * spacing, and 768-sized conditioning.
     */
    public static final ModelSpec buildStableDiffusionPreset(String modelId, String displayName, boolean sd21) {
        String bundlePrefix = sd21 ? "stable_diffusion_v2_1" : "stable_diffusion_v1_5";
        EngineType engineType = EngineType.QNN_HTP;
        SdxlPhase sdxlPhase = sd21 ? SdxlPhase.SD21 : SdxlPhase.SD15;
        ModelVariant modelVariant = sd21 ? ModelVariant.SD21 : ModelVariant.STANDARD;
        SchedulerAlgorithm schedulerAlgorithm = sd21 ? SchedulerAlgorithm.DDIM : SchedulerAlgorithm.EULER;
        ImageSchedulerContract scheduler = AssistantMapper.schedulerContract(schedulerAlgorithm, sd21 ? PredictionType.V_PREDICTION : PredictionType.EPSILON, 20, 1, 100, sd21 ? TimestepSpacing.LEADING : TimestepSpacing.LINSPACE, true, sd21 ? 2304 : 3072);
        ImageTokenizerContract tokenizer = AssistantMapper.tokenizerConfig(TokenizerType.TOKENIZERS_CPP, 0, sd21, false, false, 102);
        ImageConditioningContract conditioning = AssistantMapper.conditioningContract(DiskDataType.GRAPH_INTERNAL, ConversionStrategy.GRAPH_EXECUTION, sd21 ? 1024 : 768, 0, false, 120);
        ImageScalingContract latent = AssistantMapper.latentScaling(ScalingLocation.GRAPH_INTERNAL, 0.18215d, 512);
        // These presets never include a ControlNet artifact.
        ImageGraphContract graph = buildSd15Bundle(bundlePrefix, false);
        // Defaults are 512 px, 20 steps, guidance 7.5 and a fixed negative prompt. The
        // capabilities receive only the one chosen scheduler algorithm.
        return AssistantMapper.modelSpec(modelId, displayName, engineType, sdxlPhase, modelVariant, scheduler, tokenizer, conditioning, latent, graph, AssistantMapper.generationDefaults(512, 20, 7.5d, true, "worst quality, low quality, lowres, blurry, bad anatomy, bad hands, extra fingers, missing fingers, malformed limbs, text, signature, watermark"), AssistantMapper.generationCapabilities(512, ci.d_2.F(schedulerAlgorithm), false, true, 24), 3, 4096);
    }

    /**
     * Each set bit in defaultsMask picks the alternative to the built-in value: 4 forces the
     * STANDARD variant, 8 gives 20 steps instead of 8, 16 gives guidance 7.0 instead of 2.0, 32
     * gives FP16 disk data instead of FP32, 64 gives no conversion instead of FP32-to-FP16
     * streaming, and 256 forces presetOrder to 5. For example, mask 12 (4|8) yields STANDARD, 20
     * steps and guidance 2.0. Other bits are ignored.
     */
    public static ModelSpec buildPresetWithOverrides(String modelId, String displayName, ModelVariant modelVariant, String negativePrompt, int presetOrder, int defaultsMask) {
        DiskDataType diskDataType = DiskDataType.FP32;
        ConversionStrategy conversionStrategy = ConversionStrategy.FP32_TO_FP16_STREAMING;
        ModelVariant variant = (defaultsMask & 4) != 0 ? ModelVariant.STANDARD : modelVariant;
        int steps = (defaultsMask & 8) != 0 ? 20 : 8;
        double guidance = (defaultsMask & 16) != 0 ? 7.0d : 2.0d;
        DiskDataType diskType = (defaultsMask & 32) != 0 ? DiskDataType.FP16 : diskDataType;
        ConversionStrategy conversion = (defaultsMask & 64) != 0 ? ConversionStrategy.NONE : conversionStrategy;
        if ((defaultsMask & 256) != 0) {
            presetOrder = 5;
        }
        // The variant after masking decides the scheduler's fourth argument: HYPER gets 1 and any
        // other variant gets 4. The supported schedulers are DPM++ 2M, Euler and PNDM/PLMS, and
        // the graph uses a shared UNet/VAE layout plus vae_encoder.bin.
        return AssistantMapper.modelSpec(modelId, displayName, EngineType.QNN_HTP, SdxlPhase.SD15, variant, AssistantMapper.schedulerContract(SchedulerAlgorithm.DPMPP_2M, PredictionType.EPSILON, steps, variant == ModelVariant.HYPER ? 1 : 4, 50, TimestepSpacing.LEADING, false, 1952), AssistantMapper.tokenizerConfig(TokenizerType.TOKENIZERS_CPP, 0, false, true, false, 94), AssistantMapper.conditioningContract(diskType, conversion, 768, 0, false, 120), AssistantMapper.latentScaling(ScalingLocation.HOST_BEFORE_GRAPH, 0.18215d, 512), AssistantMapper.graphContractWithEncoder("clip_v2.mnn", "vae_decoder.bin", "2.28", 68, UnetVaeLayout.SHARED_UNET_VAE, "vae_encoder.bin", null, null, TOKENIZER_FILES), AssistantMapper.generationDefaults(512, steps, guidance, true, negativePrompt), ImageGenerationCapabilities.copy(AssistantMapper.generationCapabilities(512, od.l_2.p1(new SchedulerAlgorithm[]{SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER, SchedulerAlgorithm.PNDM_PLMS}), false, true, 20), 0, 0, 0, 0, 0, 0, false, false, true, 512, 2048, 512, 2048, 64, 64, 512, 58753023), presetOrder, 4096);
    }

    /**
     * The caller supplies steps, guidance, timestep spacing and negative prompt. Resolution is
     * fixed at 1024, conditioning is 2048-sized FP16 with no conversion, the VAE is split from the
     * UNet, and the graph adds the second CLIP model with its embedding files. extendedTokenizer
     * feeds both the tokenizer config and the capabilities, and presetOrder is always 7.
     */
    public static final ModelSpec buildSdxlPreset(String modelId, String displayName, ModelVariant modelVariant, int steps, double guidance, boolean defaultsFlag, TimestepSpacing timestepSpacing, String negativePrompt, boolean extendedTokenizer) {
        Intrinsics.i("variant", modelVariant);
        Intrinsics.i("timestepSpacing", timestepSpacing);
        EngineType engineType = EngineType.QNN_HTP;
        SdxlPhase sdxlPhase = SdxlPhase.SDXL;
        return AssistantMapper.modelSpec(modelId, displayName, engineType, sdxlPhase, modelVariant, AssistantMapper.schedulerContract(SchedulerAlgorithm.DPMPP_2M, PredictionType.EPSILON, steps, 1, 50, timestepSpacing, false, 1952), AssistantMapper.tokenizerConfig(TokenizerType.TOKENIZERS_CPP, 0, false, true, extendedTokenizer, 26), AssistantMapper.conditioningContract(DiskDataType.FP16, ConversionStrategy.NONE, 2048, 0, false, 72), AssistantMapper.latentScaling(ScalingLocation.HOST_BEFORE_GRAPH, 0.13025d, 1024), ImageGraphContract.copy(AssistantMapper.graphContract("clip.mnn", "vae_decoder.bin", "2.28", null, UnetVaeLayout.SPLIT_UNET_VAE, 896), null, null, null, null, null, null, null, ad.n0_2.P(new String[]{"clip_2.mnn", "clip_2.mnn.weight", "tokenizer.json", "token_emb.bin", "token_emb_2.bin", "pos_emb.bin", "pos_emb_2.bin"}), 3871), AssistantMapper.generationDefaults(1024, steps, guidance, defaultsFlag, negativePrompt), ImageGenerationCapabilities.copy(AssistantMapper.generationCapabilities(1024, od.l_2.p1(new SchedulerAlgorithm[]{SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER}), extendedTokenizer, false, 4), 0, 0, 0, 0, 0, 0, false, false, true, 1024, 2048, 1024, 2048, 64, 64, 1024, 58753023), 7, 4096);
    }
}
