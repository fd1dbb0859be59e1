package com.ralbetro.mca;

/**
 * How a translation anchor binds to the word it qualifies: it must come right before it, it names a
 * direction, or it stands next to it (ADJACENT, which the anchor filters pick out).
 */
public enum BindingKind {
    PRECEDES,
    DIRECTION,
    ADJACENT
}
