package com.ralbetro.mca;

/** Kinds of relation between two words of a source sentence. */
public enum RelationKind {
    ADJACENCY,
    CONJUNCTION,
    COPULA,
    POSSESSION;

}
