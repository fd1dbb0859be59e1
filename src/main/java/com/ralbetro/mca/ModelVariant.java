package com.ralbetro.mca;

/** Variants of a built-in image model preset. */
public enum ModelVariant {
    STANDARD,
    HYPER,
    SD21,
    QWEN_IMAGE_21,
    SD_TURBO,
    ANIMA_PREVIEW,
    DMD2_ALT,
    LEGACY_FP32,
    LONGCAT_IMAGE,
    FLUX2_KLEIN,
    Z_IMAGE_TURBO,
    QWEN_IMAGE,
    SANA_EDIT,
    CONTROLNET_CANNY,
    SDXL_BASE,
    /** A generic fallback profile built from only a runtime and a family (CompatProfiles' ProfileCategory). */
    GENERIC_COMPATIBLE;

}
