package com.ralbetro.mca;

/** Formats a character card or import source can come in. */
public enum SourceKind {
    JSON,
    PNG,
    TEXT;

}
