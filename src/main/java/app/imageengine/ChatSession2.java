package app.imageengine;

/** The role of one file in an image engine bundle. */
public enum ChatSession2 {
    TEXT_ENCODER,
    DIFFUSION,
    VAE,
    VAE_ENCODER,
    TOKENIZER,
    CONFIG,
    CONDITIONING,
    OPTIONAL
}
