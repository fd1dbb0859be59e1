package mediatek.contract;

/** The sampler an ANIMA sampling contract names; FLOW_MATCHING_EULER is the one the runtime accepts. */
public enum SamplerType {
    FLOW_MATCHING_EULER
}
