package com.ralbetro.mca;

/** The local model failure kind that LocalModelLoadFailure holds as kind. Its Java callers only hold and pass it on. */
public final class LocalModelFailureKind {
}
