package mediatek.contract;

/** How latent patches are packed into tokens; a manifest names it exactly. */
public enum PatchPacking {
    LATENT_NCHW_TO_PATCH_TOKENS_C_SLOWEST,
    PATCH_PREDICTION_C_FASTEST
}
