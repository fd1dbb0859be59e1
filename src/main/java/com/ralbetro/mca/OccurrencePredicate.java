package com.ralbetro.mca;

/** The anchor filters TaskStepFunction hands to SpatialRelations.collectFilteredRelations: PathMatcherFunction's kinds under this name (7 and 8: the anchor binds ADJACENT). */
public class OccurrencePredicate extends PathMatcherFunction {
    public OccurrencePredicate(int kind) {
        super(kind);
    }
}
