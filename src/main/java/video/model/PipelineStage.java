package video.model;

/**
 * The step a video run's pipeline is in. The label is picked by ordinal, so the order is fixed:
 * none, prepare inputs, load model, text encode, sample, decode, encode, verify, publish, finalize.
 */
public enum PipelineStage {
    NONE,
    PREPARE_INPUTS,
    LOAD_MODEL,
    TEXT_ENCODE,
    SAMPLE,
    DECODE,
    ENCODE,
    VERIFY,
    PUBLISH,
    FINALIZE;

    /** Text encoding is the conditioning step. */
    public static final PipelineStage CONDITIONING = TEXT_ENCODE;
}
