/*
 * Checks whether a ModelSpec fits a local QNN_HTP text-to-image pipeline and sets its resolution
 * capabilities. isSupportedConfig tests runtime, task, graphs, scheduler, latent layout and
 * host-side VAE scaling, then matches shapes to the model family of the worker strategy;
 * withResolutionDefaults relies on it to pick a 512 or 1024 square size.
 */
package com.ralbetro.mca;

import app.chat3.GenerationMode;
import app.importer.SharedHelpers;
import app.task.SetFactory;
import java.util.List;
import java.util.Set;

public abstract class ExecutionProfileRules {

    /**
     * Samplers accepted by isSupportedConfig; a scheduler using any other algorithm is rejected.
     */
    public static final Set SUPPORTED_SAMPLERS = SetFactory.setOf(new SchedulerAlgorithm[]{SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.EULER, SchedulerAlgorithm.DDIM});

    public static final boolean isSupportedConfig(ModelSpec modelSpec) {
        // Boxed constants for the expected shape lists; latent and image sizes relate through the
        // downsample factor of 8 checked below, e.g. 128 × 8 = 1024 and 64 × 8 = 512.
        Integer rgbChannels = 3;
        Integer sdxlLatentSize = 128;
        Integer batchSize = 1;
        Integer sdxlImageSize = 1024;
        Integer sdLatentSize = 64;
        Integer sdImageSize = 512;
        Integer latentChannels = 4;
        SdxlPhase sdxlPhase = modelSpec.family;
        ImageGraphContract imageGraphContract = modelSpec.graph;
        ImageLatentContract imageLatentContract = modelSpec.latent;
        ImageScalingContract imageScalingContract = modelSpec.vae;
        // Rejects early unless the spec targets QNN_HTP text-to-image, needs no control image, and
        // has all three of the vaeEncoder, unet and vae graphs.
        if (modelSpec.runtime != EngineType.QNN_HTP || modelSpec.task != GenerationMode.TEXT_TO_IMAGE || modelSpec.capabilities.requiresControlImage || imageGraphContract.vaeEncoder == null || imageGraphContract.unet == null || imageGraphContract.vae == null) {
            return false;
        }
        ImageSchedulerContract imageSchedulerContract = modelSpec.scheduler;
        // Only epsilon prediction, a listed sampler and a 4-channel latent downsampled by 8 pass;
        // anything else returns false.
        if (imageSchedulerContract.predictionType != PredictionType.EPSILON || !SUPPORTED_SAMPLERS.contains(imageSchedulerContract.algorithm) || imageLatentContract.channels != 4 || imageLatentContract.downsampleFactor != 8) {
            return false;
        }
        ScalingLocation scalingLocation = imageScalingContract.scalingLocation;
        double scalingFactor = imageScalingContract.scalingFactor;
        List outputShape = imageScalingContract.outputShape;
        List inputShape = imageScalingContract.inputShape;
        if (scalingLocation != ScalingLocation.HOST_BEFORE_GRAPH) {
            return false;
        }
        // Each worker strategy accepts only the latent/image shapes and VAE scaling factor of its model family.
        int ordinal = imageGraphContract.workerStrategy.ordinal();
        // Ordinals 0 and 1 fall through to false; 2, 3 and 4 reach the family checks and return
        // true only if every shape and the factor match.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                // Example: an SDXL spec passes with initial and input latent shape [1, 4, 128,
                // 128], output image [1, 3, 1024, 1024] and scaling factor 0.13025 within 1e-9; a
                // factor of 0.18215 here returns false.
                if (sdxlPhase != SdxlPhase.SDXL || !intrinsics.Intrinsics.areEqual(imageLatentContract.initialShape, SharedHelpers.listOfElements(new Integer[]{batchSize, latentChannels, sdxlLatentSize, sdxlLatentSize})) || !inputShape.equals(SharedHelpers.listOfElements(new Integer[]{batchSize, latentChannels, sdxlLatentSize, sdxlLatentSize})) || !outputShape.equals(SharedHelpers.listOfElements(new Integer[]{batchSize, rgbChannels, sdxlImageSize, sdxlImageSize})) || !(Math.abs(scalingFactor - 0.13025d) <= 1.0E-9d)) {
                    return false;
                }
            } else {
                if (ordinal != 3 && ordinal != 4) {
                    // Any other ordinal throws rather than returning false, so adding a worker
                    // strategy without a branch here makes this method throw.
                    throw new androidx.media3.exoplayer.q0(false);
                }
                // SD15 and SD21 share one branch: latent [1, 4, 64, 64], image [1, 3, 512, 512]
                // and scaling factor 0.18215.
                if (!SetFactory.setOf(new SdxlPhase[]{SdxlPhase.SD15, SdxlPhase.SD21}).contains(sdxlPhase) || !intrinsics.Intrinsics.areEqual(imageLatentContract.initialShape, SharedHelpers.listOfElements(new Integer[]{batchSize, latentChannels, sdLatentSize, sdLatentSize})) || !inputShape.equals(SharedHelpers.listOfElements(new Integer[]{batchSize, latentChannels, sdLatentSize, sdLatentSize})) || !outputShape.equals(SharedHelpers.listOfElements(new Integer[]{batchSize, rgbChannels, sdImageSize, sdImageSize})) || !(Math.abs(scalingFactor - 0.18215d) <= 1.0E-9d)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns non-QNN specs untouched; every QNN spec comes back as a copy whose capabilities are
     * rebuilt, with a resolution only when the spec is supported.
     */
    public static final ModelSpec withResolutionDefaults(ModelSpec modelSpec) {
        ImageGraphContract imageGraphContract = modelSpec.graph;
        if (modelSpec.runtime != EngineType.QNN_HTP) {
            return modelSpec;
        }
        int i = 1024;
        ImageSize imageSize = null;
        // Shared-worker strategies get 512 × 512 and SPLIT_UNET_VAE gets 1024 × 1024; any other
        // case leaves imageSize null.
        if (isSupportedConfig(modelSpec) && SetFactory.setOf(new WorkerStrategy[]{WorkerStrategy.SHARED_UNET_VAE, WorkerStrategy.SHARED_TEXT_UNET_VAE}).contains(imageGraphContract.workerStrategy)) {
            imageSize = new ImageSize(512, 512);
        } else if (isSupportedConfig(modelSpec) && imageGraphContract.workerStrategy == WorkerStrategy.SPLIT_UNET_VAE) {
            imageSize = new ImageSize(i, i);
        }
        // With imageSize null the capabilities copy passes false and zeros; otherwise it passes
        // true with the chosen width and height.
        return ModelSpec.copy$default(modelSpec, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, imageSize == null ? ImageGenerationCapabilities.copy$default(modelSpec.capabilities, 0, 0, 0, 0, 0, 0, false, false, false, 0, 0, 0, 0, 0, 0, 0, 58753023) : ImageGenerationCapabilities.copy$default(modelSpec.capabilities, 0, 0, 0, 0, 0, 0, false, false, true, imageSize.width, 2048, imageSize.width, 2048, 64, 64, imageSize.height, 58753023), null, 458751);
    }
}
