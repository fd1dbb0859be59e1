package mediatek.contract;

/** A stage of the image pipeline that has its own NPU graph, in pipeline order; a manifest names it exactly. */
public enum GraphStage {
    TEXT_ENCODER,
    DIFFUSION,
    VAE
}
