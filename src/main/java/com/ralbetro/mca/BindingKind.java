package com.ralbetro.mca;

/**
 * How a translation anchor binds to the word it qualifies: it must come right before it, or it
 * names a direction.
 */
public enum BindingKind {
    PRECEDES,
    DIRECTION
}
