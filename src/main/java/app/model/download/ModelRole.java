package app.model.download;

/** The part of a Wan 2.2 5B video model a downloaded file is: the DiT, the UMT5-XXL text encoder, or the VAE. */
public enum ModelRole {
    DIT,
    TEXT_ENCODER_UMT5_XXL,
    VAE_WAN22_5B
}
