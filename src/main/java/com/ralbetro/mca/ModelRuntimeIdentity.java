package com.ralbetro.mca;

/** The model runtime identity that GenerationSession holds as resolver. Its Java callers only hold and pass it on. */
public final class ModelRuntimeIdentity {
}
