package com.ralbetro.mca;

/** The reducer store view that AppContainer holds as view. Its Java callers only hold and pass it on. */
public final class ReducerStoreView {
}
