package mediatek.contract;

/**
 * The noise schedule an AOT profile's steps follow (the profile's "sigmaSchedule", matched by name
 * in ManifestParser and kept on MediaTekAotProfile). The profiles drive the flow-matching Euler
 * sampler (SamplerType.FLOW_MATCHING_EULER), whose sigmas run linearly from 1 down to 0.
 */
public enum SigmaSchedule {
    FLOW_MATCHING_LINEAR
}
