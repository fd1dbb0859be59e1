package com.ralbetro.mca;

/** The search query SearchContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class SearchQuery {
}
