package com.ralbetro.mca;

/** The knowledge state ConversionMapper works with. Its Java callers only hold and pass it on. */
public final class KnowledgeState {
}
