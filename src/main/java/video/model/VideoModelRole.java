package video.model;

/** The role of one component of the video model, in the model manifest's component order. */
public enum VideoModelRole {
    DIT,
    TEXT_ENCODER,
    VAE,
    LORA,
    TAE
}
