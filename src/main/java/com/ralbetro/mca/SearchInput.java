package com.ralbetro.mca;

/** The search input ChunkSearchContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class SearchInput {
}
