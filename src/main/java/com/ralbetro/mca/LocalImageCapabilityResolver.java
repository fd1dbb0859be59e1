package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Resolves what a configured local image model can do for the local image API's catalog
 * (NativeImagePreviews.buildImageModelEntries). Reading: the model's profile is the generic one
 * for its runtime and family (CompatProfiles.buildCompatProfile, which refuses MediaTek bundles:
 * the catalog then lists them without capabilities, as it does for any failure here); the
 * capabilities and defaults are that profile's. A model whose files fail validation
 * (LocalImageModelUtils.getValidationError) carries that message as its unsupported reason.
 * Task modes: text to image unless the model needs an input or control image; image to image
 * when it takes an input image, has a VAE encoder graph, or runs on stable-diffusion.cpp (which
 * encodes natively); inpainting with mask support. Samplers are the profile's per mode
 * (SamplerSelector.supportedSamplers), as wire names. Live previews are projections, every step.
 */
public abstract class LocalImageCapabilityResolver {

    public static final LocalImageCapabilities resolve(LocalImageModelRecord model) {
        ModelSpec spec = CompatProfiles.buildCompatProfile(model.runtime, model.family, model.id);
        ImageGenerationCapabilities caps = spec.capabilities;
        ImageGenerationDefaults defaults = spec.defaults;
        Set taskModes = new LinkedHashSet();
        if (!caps.requiresInputImage && !caps.requiresControlImage) {
            taskModes.add(LoadPhase.TEXT_TO_IMAGE);
        }
        if (caps.requiresInputImage || spec.graph.vaeEncoder != null || model.runtime == EngineType.STABLE_DIFFUSION_CPP) {
            taskModes.add(LoadPhase.IMG2IMG);
        }
        if (caps.supportsMask) {
            taskModes.add(LoadPhase.INPAINT);
        }
        LocalImageDefaults localDefaults = new LocalImageDefaults(defaults.width, defaults.height, defaults.steps, defaults.cfgScale,
                defaults.seed, spec.scheduler.algorithm.value, caps.ultraFixMinWidth, caps.ultraFixMaxWidth, caps.ultraFixMinHeight,
                caps.ultraFixMaxHeight, caps.ultraFixWidthMultiple, caps.ultraFixHeightMultiple, caps.ultraFixRequiredTileSize,
                samplerNames(SamplerSelector.supportedSamplers(spec, LoadPhase.TEXT_TO_IMAGE)),
                samplerNames(SamplerSelector.supportedSamplers(spec, LoadPhase.IMG2IMG)));
        Set formats = new LinkedHashSet();
        if (caps.supportsTextualInversion) {
            for (InversionFormat format : InversionFormat.values()) {
                formats.add(format.extension);
            }
        }
        boolean livePreview = caps.supportsLivePreview;
        return new LocalImageCapabilities(LocalImageModelUtils.getValidationError(model), taskModes, Integer.valueOf(caps.maxBatchCount),
                localDefaults, caps.supportsTextualInversion, formats, livePreview, livePreview ? LocalImagePreviewMode.PROJECTION : null,
                livePreview ? Integer.valueOf(1) : null, caps.supportsUltraFix);
    }

    private static List samplerNames(Set samplers) {
        List names = new ArrayList();
        for (Object sampler : samplers) {
            names.add(((SchedulerAlgorithm) sampler).value);
        }
        return names;
    }
}
