/*
 * Builds a generic-compatible ModelSpec for one runtime and model family by deriving image size,
 * step count, guidance, scheduler and graph contract from the pair. It then assembles them through
 * the AssistantMapper builders. MEDIATEK_NEURON is rejected, and ANIMA on STABLE_DIFFUSION_CPP
 * takes a short fixed path. Every other pair goes through the derivation. Both return paths wrap
 * the config in ModelSpec.create with GENERIC_FALLBACK provenance. The class holds no state apart
 * from the constant defaultSamplers set.
 */
package com.ralbetro.mca;

import java.util.Locale;
import java.util.Set;
import app.metadata.MetadataUtils;

public abstract class CompatProfiles {
    /**
     * Sampler set offered to STABLE_DIFFUSION_CPP profiles whose family is not flow-matching; flow
     * families get only FLOW_MATCH there instead.
     */
    public static final Set defaultSamplers = od.l_2.p1(new SchedulerAlgorithm[]{SchedulerAlgorithm.EULER, SchedulerAlgorithm.EULER_A, SchedulerAlgorithm.DDIM, SchedulerAlgorithm.DPMPP_2M, SchedulerAlgorithm.LCM, SchedulerAlgorithm.FLOW_MATCH});

    public static final ModelSpec buildCompatProfile(EngineType runtime, SdxlPhase family, String detectedModelId) {
        ee.l_2.i("runtime", runtime);
        ee.l_2.i("family", family);
        // MEDIATEK_NEURON is rejected before any default is computed, so callers must not route
        // that runtime here.
        if (runtime == EngineType.MEDIATEK_NEURON) {
            throw new IllegalArgumentException("MediaTek Anima profiles must be projected from the validated v3 bundle manifest.");
        }
        EngineType engineType = EngineType.STABLE_DIFFUSION_CPP;
        SchedulerAlgorithm schedulerAlgorithm = SchedulerAlgorithm.FLOW_MATCH;
        // ANIMA on STABLE_DIFFUSION_CPP returns early with a fixed profile id and skips every
        // derived default below.
        if (runtime == engineType && family == SdxlPhase.ANIMA) {
            return ModelSpec.create(ChatWorkerUtils.buildDefaultImageModelConfig("generic.compat.sdcpp.anima", detectedModelId), null, 0, null, null ,null, null, new ImageProfileProvenance(ImageProfileSource.GENERIC_FALLBACK, ad.n0_2.O(ImageProfileSource.GENERIC_FALLBACK), null, null, 28), null, null, null, null, null, null, null, null, null, 524031);
        }
        boolean sdcppFlag = false;
        // Families treated as flow-matching: on ordinal-0 runtimes they get the FLOW_MATCH
        // scheduler and so FLOW prediction, and on STABLE_DIFFUSION_CPP only FLOW_MATCH as a
        // sampler.
        Set flowContract = od.l_2.p1(new SdxlPhase[]{SdxlPhase.Z_IMAGE, SdxlPhase.QWEN_IMAGE, SdxlPhase.GLM_IMAGE, SdxlPhase.LONGCAT_IMAGE, SdxlPhase.DREAMLITE, SdxlPhase.FLUX});
        // SDXL and flow-matching families default to 1024px, the rest to 512px
        int size = family != SdxlPhase.SDXL && !flowContract.contains(family) ? 512 : 1024;
        // Members get guidance 1.0 unless an ordinal rule fires first, and they set nonTurbo to
        // false.
        Set turbo = od.l_2.p1(new SdxlPhase[]{SdxlPhase.SD_TURBO, SdxlPhase.Z_IMAGE, SdxlPhase.FLUX});
        int ordinal = family.ordinal();
        // Steps are chosen by the family's ordinal: 0 gives 8, 1 gives 40, 6 or 7 give 4, and any
        // other gives 20. Reordering the SdxlPhase constants therefore changes these defaults.
        int steps = ordinal != 0 ? ordinal != 1 ? (ordinal == 6 || ordinal == 7) ? 4 : 20 : 40 : 8;
        int ordinal2 = family.ordinal();
        // Guidance also keys on ordinal: 1 gives 2.5 and 3 gives 5.0 before the turbo check, so a
        // turbo family at either position keeps that value. Otherwise turbo families get 1.0 and
        // the rest 7.0.
        double numbers = ordinal2 != 1 ? ordinal2 != 3 ? turbo.contains(family) ? 1.0 : 7.0 : 5.0 : 2.5;
        int ordinal3 = runtime.ordinal();
        // Runtime ordinal 0 picks FLOW_MATCH for flow families and EULER_A otherwise, ordinals 1
        // and 2 pick PNDM_PLMS, and any later runtime gets EULER.
        SchedulerAlgorithm scheduler = ordinal3 != 0 ? (ordinal3 == 1 || ordinal3 == 2) ? SchedulerAlgorithm.PNDM_PLMS : SchedulerAlgorithm.EULER : flowContract.contains(family) ? schedulerAlgorithm : SchedulerAlgorithm.EULER_A;
        int ordinal4 = runtime.ordinal();
        // Runtime ordinal 1 declares three .mnn artifacts, ordinal 2 a text_encoder.bin and
        // vae.bin pair, and every other runtime an otherwise empty in-process contract.
        ImageGraphContract graphContract = ordinal4 != 1 ? ordinal4 != 2 ? new ImageGraphContract(null, null, null, null, null ,null, null, null, null ,null, WorkerStrategy.IN_PROCESS, 2047) : AssistantMapper.buildGraphContract("text_encoder.bin", "vae.bin", null, null, WorkerStrategy.IN_PROCESS, 960) : new ImageGraphContract(new ImageGraphArtifactContract(14, "text_encoder.mnn", null), new ImageGraphArtifactContract(14, "unet.mnn", null), new ImageGraphArtifactContract(14, "vae_decoder.mnn", null), null, null, null ,null, null,  null, null, WorkerStrategy.IN_PROCESS, 2040);
        String runtimeName = runtime.name().toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", runtimeName);
        String familyName = family.name().toLowerCase(Locale.ROOT);
        ee.l_2.h("toLowerCase(...)", familyName);
        // For example STABLE_DIFFUSION_CPP with SDXL yields
        // generic.compat.stable_diffusion_cpp.sdxl. Locale.ROOT keeps the lower-casing independent
        // of the device locale.
        String profileId = MetadataUtils.concatStrings("generic.compat.", runtimeName, ".", familyName);
        ModelVariant profileCategory = ModelVariant.GENERIC_COMPATIBLE;
        // Prediction is FLOW only when the scheduler came out as FLOW_MATCH, otherwise EPSILON;
        // the boolean argument is true only for PNDM_PLMS.
        ImageSchedulerContract schedulerContract = AssistantMapper.buildSchedulerContract(scheduler, scheduler == schedulerAlgorithm ? PredictionType.FLOW : PredictionType.EPSILON, steps, 1, 100, null, scheduler == SchedulerAlgorithm.PNDM_PLMS, 3552);
        RuntimeKind lowRamMode = runtime == engineType ? RuntimeKind.SDCPP_NATIVE : RuntimeKind.MNN_MTOK;
        boolean nonTurbo = !turbo.contains(family);
        // sdcppFlag stays false on every runtime except STABLE_DIFFUSION_CPP, whatever
        // usesSdcppFlag returns.
        if (runtime == engineType && AssistantMapper.usesSdcppFlag(family)) {
            sdcppFlag = true;
        }
        // On STABLE_DIFFUSION_CPP the sampler argument is ci.d_2.F(FLOW_MATCH) for flow families
        // and defaultSamplers otherwise. Other runtimes get MNN sampler options built from
        // SchedulerAlgorithm.SUPPORTED. size feeds both the backend options and the generation
        // defaults.
        var profileConfig = AssistantMapper.buildProfileConfig(profileId, detectedModelId, runtime, family, profileCategory, schedulerContract, AssistantMapper.buildRuntimeOptions(lowRamMode, 0, false, sdcppFlag, nonTurbo, 30), AssistantMapper.buildStorageOptions(DiskDataType.RUNTIME_NATIVE, ConversionStrategy.RUNTIME_NATIVE, 1, 0, nonTurbo, 56), AssistantMapper.buildBackendOptions(ScalingLocation.RUNTIME_NATIVE, 1.0d, size), graphContract, AssistantMapper.buildGenerationDefaults(size, steps, numbers, nonTurbo, null), runtime == engineType ? AssistantMapper.buildSdcppSamplerOptions(flowContract.contains(family) ? ci.d_2.F(schedulerAlgorithm) : defaultSamplers, family, nonTurbo, null) : AssistantMapper.buildMnnSamplerOptions(size, od.p_2.z1(SchedulerAlgorithm.SUPPORTED), nonTurbo, false, 40), 0, 12288);
        return ModelSpec.create(profileConfig, null, 0, null, null ,null, null, new ImageProfileProvenance(ImageProfileSource.GENERIC_FALLBACK, ad.n0_2.O(ImageProfileSource.GENERIC_FALLBACK), null, null, 28), null, null, null, null, null, null, null, null, null, 524031);
    }
}
