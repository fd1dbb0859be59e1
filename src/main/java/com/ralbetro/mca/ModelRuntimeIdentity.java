package com.ralbetro.mca;

/** Identifies the model runtime the chat generation was admitted for (held by GenerationSession.resolver). */
public final class ModelRuntimeIdentity {
}
