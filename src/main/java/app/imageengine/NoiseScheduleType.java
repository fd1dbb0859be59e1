package app.imageengine;

/**
 * The noise schedule an image scheduler contract declares: a scaled-linear beta schedule (with its
 * beta endpoints) or a sigma schedule, which flow-matching schedulers use (without beta endpoints).
 */
public enum NoiseScheduleType {
    SCALED_LINEAR,
    SIGMA;
}
