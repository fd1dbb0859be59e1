package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The image execution profile resolver that ImageBundleResolver binds as DiffPartDelete.resolve and
 * ModelActionDispatcher kind 13 calls (DiffPartDelete is staged, so the body stands here). Reading,
 * from ImageExecutionProfileResolution's fields and ExecutionProfileJson: the profile is the declared
 * one (manifestProfile, the bundle's executionProfile) or else CompatProfiles' generic fallback for
 * the runtime and family; the requested layer is the user's overrides, the resolved layer each
 * requested value over the profile's defaults (scheduler from the scheduler contract), with the
 * source of every resolved field; the native layer is left null (only a worker's result fills it,
 * SdxlImageExecutionContract); the source chain is the profile provenance's sources; the validation
 * report checks the identity against the input and the resolved values against the profile's
 * capabilities and step range (issue codes as ImageSupport.profileErrorCode reads them, e.g.
 * ULTRAFIX_EXECUTION_UNSUPPORTED). No warning text stands in the first commit, so warnings stay empty.
 */
public final class ImageExecutionProfileResolver {
    /** fieldSources values: the user's override, the profile's defaults or scheduler contract, the input's identity. */
    public static final String SOURCE_USER = "user_override";
    public static final String SOURCE_DEFAULTS = "profile_defaults";
    public static final String SOURCE_SCHEDULER = "profile_scheduler";
    public static final String SOURCE_PROFILE = "profile";

    private ImageExecutionProfileResolver() {
    }

    public static ImageExecutionProfileResolution resolve(ImageExecutionProfileResolverInput input) {
        ee.l_2.i("input", input);
        ArrayList warnings = new ArrayList();
        ModelSpec profile = input.manifestProfile;
        boolean fallback = profile == null;
        if (fallback) {
            profile = CompatProfiles.buildCompatProfile(input.runtime, input.family, input.modelFingerprint);
        }
        ImageGenerationOverrides overrides = input.userOverrides;
        ImageGenerationDefaults defaults = profile.defaults;
        ImageSchedulerContract schedulerContract = profile.scheduler;
        LinkedHashMap fieldSources = new LinkedHashMap();
        fieldSources.put("profileId", SOURCE_PROFILE);
        fieldSources.put("modelFingerprint", SOURCE_PROFILE);
        fieldSources.put("runtime", SOURCE_PROFILE);

        SchedulerAlgorithm scheduler = overrides.scheduler != null ? overrides.scheduler : schedulerContract.algorithm;
        fieldSources.put("scheduler", overrides.scheduler != null ? SOURCE_USER : SOURCE_SCHEDULER);
        fieldSources.put("predictionType", SOURCE_SCHEDULER);
        int steps = overrides.steps != null ? overrides.steps : defaults.steps;
        fieldSources.put("steps", source(overrides.steps));
        double cfgScale = overrides.cfgScale != null ? overrides.cfgScale : defaults.cfgScale;
        fieldSources.put("cfgScale", source(overrides.cfgScale));
        boolean useCfg = overrides.useCfg != null ? overrides.useCfg : defaults.useCfg;
        fieldSources.put("useCfg", source(overrides.useCfg));
        int width = overrides.width != null ? overrides.width : defaults.width;
        fieldSources.put("width", source(overrides.width));
        int height = overrides.height != null ? overrides.height : defaults.height;
        fieldSources.put("height", source(overrides.height));
        long seed = overrides.seed != null ? overrides.seed : defaults.seed;
        fieldSources.put("seed", source(overrides.seed));

        ImageRequestedExecution requested = new ImageRequestedExecution(input.modelFingerprint, overrides.scheduler, null, overrides.steps,
                overrides.cfgScale, overrides.useCfg, overrides.width, overrides.height, overrides.seed);
        ImageGraphArtifactContract unet = profile.graph.unet;
        // One timetable entry and one UNet run per step; classifier-free guidance adds the unconditional branch.
        ImageResolvedExecution resolved = new ImageResolvedExecution(profile.profileId, profile.profileRevision, profile.modelFingerprint,
                profile.runtime, scheduler, schedulerContract.predictionType, steps, steps, steps, cfgScale, useCfg, useCfg,
                profile.tokenizer.backend, profile.tokenizer.maxLength, profile.tokenizer.supportsPromptWeighting,
                profile.conditioning.diskDataType, profile.vae.scalingLocation, profile.vae.scalingFactor, width, height, seed,
                unet != null ? unet.graphName : null, fallback);

        ArrayList issues = new ArrayList();
        if (!profile.modelFingerprint.toLowerCase(Locale.ROOT).equals(input.modelFingerprint.toLowerCase(Locale.ROOT))) {
            issues.add(new ImageProfileValidationIssue("MODEL_FINGERPRINT_MISMATCH", "modelFingerprint",
                    "profile " + profile.modelFingerprint + " does not match model " + input.modelFingerprint));
        }
        if (profile.runtime != input.runtime) {
            issues.add(new ImageProfileValidationIssue("RUNTIME_MISMATCH", "runtime", "profile " + profile.runtime + " does not match " + input.runtime));
        }
        if (profile.family != input.family) {
            issues.add(new ImageProfileValidationIssue("FAMILY_MISMATCH", "family", "profile " + profile.family + " does not match " + input.family));
        }
        ImageGenerationCapabilities capabilities = profile.capabilities;
        if (!capabilities.supportedSchedulers.isEmpty() && !capabilities.supportedSchedulers.contains(scheduler)) {
            issues.add(new ImageProfileValidationIssue("SCHEDULER_UNSUPPORTED", "scheduler", scheduler + " is not supported"));
        }
        if (steps > schedulerContract.maxSteps || (steps < schedulerContract.minSteps && !overrides.allowLowStepSmoke)) {
            issues.add(new ImageProfileValidationIssue("STEPS_OUT_OF_RANGE", "steps",
                    "steps must be " + schedulerContract.minSteps + ".." + schedulerContract.maxSteps));
        }
        if (overrides.useUltraFixDimensionContract) {
            if (!capabilities.supportsUltraFix) {
                issues.add(new ImageProfileValidationIssue("ULTRAFIX_EXECUTION_UNSUPPORTED", "useUltraFixDimensionContract",
                        "the profile does not support UltraFix"));
            } else {
                checkDimension(issues, "width", width, capabilities.ultraFixMinWidth, capabilities.ultraFixMaxWidth, capabilities.ultraFixWidthMultiple);
                checkDimension(issues, "height", height, capabilities.ultraFixMinHeight, capabilities.ultraFixMaxHeight, capabilities.ultraFixHeightMultiple);
            }
        } else {
            checkDimension(issues, "width", width, capabilities.minWidth, capabilities.maxWidth, capabilities.widthMultiple);
            checkDimension(issues, "height", height, capabilities.minHeight, capabilities.maxHeight, capabilities.heightMultiple);
        }
        List sourceChain = profile.provenance != null ? profile.provenance.sources : Collections.emptyList();
        return new ImageExecutionProfileResolution(profile, new ImageExecutionLayers(requested, resolved, null), fieldSources, sourceChain,
                new ImageProfileValidationReport(issues), warnings);
    }

    private static String source(Object override) {
        return override != null ? SOURCE_USER : SOURCE_DEFAULTS;
    }

    private static void checkDimension(List issues, String field, int value, int min, int max, int multiple) {
        String code = field.toUpperCase(Locale.ROOT);
        if (value < min || value > max) {
            issues.add(new ImageProfileValidationIssue(code + "_OUT_OF_RANGE", field, field + " must be " + min + ".." + max));
        } else if (multiple > 0 && value % multiple != 0) {
            issues.add(new ImageProfileValidationIssue(code + "_NOT_MULTIPLE", field, field + " must be a multiple of " + multiple));
        }
    }
}
