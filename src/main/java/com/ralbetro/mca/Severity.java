package com.ralbetro.mca;

/** A prompt term SpatialRelations.findTerm finds between two offsets; CanonicalTranslationAnchor is one. */
public interface Severity {
}
