package com.ralbetro.mca;

/** Variants of a built-in image model preset. */
public enum ModelVariant {
    STANDARD,
    HYPER,
    SD21,
    QWEN_IMAGE_21;

}
