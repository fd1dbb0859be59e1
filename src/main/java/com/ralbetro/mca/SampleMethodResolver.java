package com.ralbetro.mca;

/**
 * How a sampler is named in the messages shown to the user (SamplerSelector's "does not support X
 * for inpainting"), in the spelling those messages use elsewhere ("PNDM/PLMS").
 */
public final class SampleMethodResolver {
    private SampleMethodResolver() {
    }

    public static final String displayName(SchedulerAlgorithm algorithm) {
        ee.l_2.i("algorithm", algorithm);
        switch (algorithm) {
            case EULER_A:
                return "Euler a";
            case EULER:
                return "Euler";
            case DDIM:
                return "DDIM";
            case DPMPP_2M:
                return "DPM++ 2M";
            case PNDM_PLMS:
                return "PNDM/PLMS";
            case LCM:
                return "LCM";
            case FLOW_MATCH:
                return "Flow Match";
            default:
                return algorithm.value;
        }
    }
}
