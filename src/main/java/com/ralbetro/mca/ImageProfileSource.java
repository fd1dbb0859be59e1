package com.ralbetro.mca;

/**
 * Where an image model profile came from; ModelSpec holds it as the provenance's primarySource.
 * GENERIC_FALLBACK: built by CompatProfiles from only a runtime and a model family.
 */
public enum ImageProfileSource {
    GENERIC_FALLBACK
}
